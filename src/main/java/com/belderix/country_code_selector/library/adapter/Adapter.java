/*
 * Turns a list of countries, expected in pinyin order, into one flat row list of letter headers
 * (String) and countries (MxCountry), and shows it in a RecyclerView. The caller hands its list
 * over once with setSelectedCountries and then changes it in place. Each notifyDataSetChanged
 * reaches the observer registered in the constructor, which rebuilds mRows. Taps on a country row
 * go to the OnPick set with setOnPick.
 */
package com.belderix.country_code_selector.library.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belderix.android.mx_country_code_selector.R;
import com.belderix.country_code_selector.library.imp.MxCountry;
import com.belderix.country_code_selector.library.interfaces.OnPick;
import com.belderix.country_code_selector.library.view_holder.LetterHolder;
import com.belderix.country_code_selector.library.view_holder.VH;

import java.util.ArrayList;
import java.util.List;

/**
 * Country list with a letter row (first letter of the pinyin) before each group. The rows are
 * rebuilt on every notifyDataSetChanged, since the caller filters the given list in place.
 */
public class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_LETTER = 0;
    private static final int TYPE_COUNTRY = 1;

    private LayoutInflater mInflater;
    private OnPick mOnPick;
    private ArrayList<MxCountry> mSelectedCountries = new ArrayList<>();
    private List<Object> mRows = new ArrayList<>();

    public Adapter(Context context) {
        mInflater = LayoutInflater.from(context);
        // Every notifyDataSetChanged, including the one in setSelectedCountries, rebuilds mRows
        // here, so counts and positions follow the caller's list as it is at that moment.
        // Item-level notify calls do not rebuild the rows.
        registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                buildRows();
            }
        });
    }

    public void setOnPick(OnPick onPick) {
        this.mOnPick = onPick;
    }

    public void setSelectedCountries(ArrayList<MxCountry> selectedCountries) {
        // Keeps the caller's list by reference, so filtering it in place shows up on the next
        // notifyDataSetChanged.
        this.mSelectedCountries = selectedCountries;
        notifyDataSetChanged();
    }

    private void buildRows() {
        mRows.clear();
        String letter = null;
        for (MxCountry country : mSelectedCountries) {
            // An empty pinyin is grouped under "#". Example: pinyin "aiji", "aodaliya", "baxi"
            // give the rows A, aiji, aodaliya, B, baxi. Input that is not grouped by first letter
            // would repeat a header.
            String first = country.getPinyin().isEmpty() ? "#" : country.getPinyin().substring(0, 1).toUpperCase();
            if (!first.equals(letter)) {
                letter = first;
                mRows.add(letter);
            }
            mRows.add(country);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return mRows.get(position) instanceof MxCountry ? TYPE_COUNTRY : TYPE_LETTER;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_LETTER) {
            return new LetterHolder(mInflater.inflate(R.layout.item_letter, parent, false));
        }
        return new VH(mInflater.inflate(R.layout.item_country, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object row = mRows.get(position);
        if (holder instanceof LetterHolder) {
            ((LetterHolder) holder).textView.setText((String) row);
            return;
        }
        final MxCountry country = (MxCountry) row;
        VH vh = (VH) holder;
        vh.tvName.setText(country.name);
        vh.tvCode.setText("+" + country.code);
        // Hides the divider under the last country of each group. With rows A, c1, c2, B, c3, both
        // c2 and c3 hide it, while c1 shows it.
        boolean lastOfGroup = position + 1 >= mRows.size() || !(mRows.get(position + 1) instanceof MxCountry);
        vh.vBottomLine.setVisibility(lastOfGroup ? View.INVISIBLE : View.VISIBLE);
        vh.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mOnPick is read at click time, so a listener set after binding still applies;
                // with none set, the tap does nothing.
                if (mOnPick != null) {
                    mOnPick.onPick(country);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mRows.size();
    }
}
