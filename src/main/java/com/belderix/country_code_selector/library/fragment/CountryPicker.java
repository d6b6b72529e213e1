/*
 * Shows a searchable dialog of countries and reports the one tapped. onCreateView loads every
 * country from MxCountry.getAll into allCountries, copies it into selectedCountries and gives that
 * list to the adapter. Each edit of the search box refills selectedCountries in place and notifies
 * the adapter. A tapped row dismisses the dialog and then forwards the country to the OnPick
 * passed to newInstance.
 */
package com.belderix.country_code_selector.library.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.belderix.android.mx_country_code_selector.R;
import com.belderix.country_code_selector.library.adapter.Adapter;
import com.belderix.country_code_selector.library.imp.MxCountry;
import com.belderix.country_code_selector.library.interfaces.OnPick;

import java.util.ArrayList;

public class CountryPicker extends DialogFragment {

    /**
     * Set only by newInstance; an instance built through the no-argument constructor keeps it
     * null, and a pick then only closes the dialog.
     */
    private OnPick onPick;

    private ArrayList<MxCountry> allCountries = new ArrayList<>();
    /**
     * The filtered view of allCountries shown by the list; the filter refills this same object
     * rather than replacing it.
     */
    private ArrayList<MxCountry> selectedCountries = new ArrayList<>();

    public static CountryPicker newInstance(Bundle bundle, final OnPick onPick) {
        CountryPicker countryPicker = new CountryPicker();
        countryPicker.setArguments(bundle);
        countryPicker.onPick = onPick;
        return countryPicker;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_country_picker, container, false);

        final EditText etMain = (EditText) view.findViewById(R.id.et_search);
        RecyclerView rvCountry = (RecyclerView) view.findViewById(R.id.rv_country);

        // Both lists are cleared first, so a second onCreateView on the same instance does not
        // double the entries.
        allCountries.clear();
        allCountries.addAll(MxCountry.getAll(getContext(), null));

        selectedCountries.clear();
        selectedCountries.addAll(allCountries);

        final Adapter adapter = new Adapter(getContext());
        adapter.setOnPick(new OnPick() {
            @Override
            public void onPick(MxCountry country) {
                // Dismisses before forwarding, so the listener runs with the dialog already
                // closing.
                dismiss();
                if (onPick != null) {
                    onPick.onPick(country);
                }
            }
        });
        // The adapter gets the list object that the text watcher later refills before calling
        // notifyDataSetChanged.
        adapter.setSelectedCountries(selectedCountries);
        rvCountry.setAdapter(adapter);
        rvCountry.setLayoutManager(new LinearLayoutManager(getContext()));
        etMain.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Case-insensitive substring match on the name: "AN" keeps any name containing
                // "an", and an empty key matches every country, restoring the full list.
                String key = s.toString();
                selectedCountries.clear();
                for (MxCountry country : allCountries) {
                    if (country.name.toLowerCase().contains(key.toLowerCase())) {
                        selectedCountries.add(country);
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });
        return view;
    }

}
