/*
 * Builds and shows the app's modal and bottom-sheet dialogs with NiceDialog. Each static method
 * picks a layout and registers a ViewConvertListener that wires that layout's views once the
 * dialog's view exists. It then shows the dialog through the host BaseAty's support
 * FragmentManager. Button handlers dismiss the dialog and then report the user's choice through
 * one of the nested callback interfaces, either as text (OnDialogListener, OnOneBtnDialogListener)
 * or as an int code declared on the interface. Wheel-based pickers keep the current selection in a
 * one-element array that the wheel listener writes and the confirm and cancel handlers read. Every
 * call builds a new dialog, so nothing carries over from one call to the next.
 */
package com.belderix.smartlock.utils;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.belderix.smartlock.R;
import com.belderix.smartlock.base.BaseAty;
import com.belderix.smartlock.widget.ClearEditText;
import com.belderix.utils.BaseUtils;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.NiceDialog;
import com.othershe.nicedialog.ViewConvertListener;
import com.othershe.nicedialog.ViewHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stateless holder of static dialog factories; it has no fields, and every method works only with
 * its arguments and the views of the layout it inflates.
 */
public class DialogUtils {

    /**
     * Shows a centered dialog that asks for the password of the Wi-Fi network named by ssid. The
     * typed text is handed to onSure exactly as entered and may be empty. The activity argument is
     * cast to BaseAty to reach its FragmentManager, so it must be a BaseAty instance or the cast
     * throws ClassCastException.
     */
    public static void inputPasswordDialog(final Context activity, final String ssid, final boolean isClickOutCancel,
                                           final OnDialogListener onDialogListener) {
        // convertView receives its own BaseNiceDialog parameter, also called dialog, which shadows
        // this local; the click handlers dismiss that parameter.
        final NiceDialog dialog = NiceDialog.init();
        // Layout binding happens inside convertView, which runs when the dialog builds its view,
        // not during this call. Any view lookup must therefore stay inside the listener.
        dialog.setLayoutId(R.layout.dialog_input_password_layout).setConvertListener(new ViewConvertListener() {
            @Override
            public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                TextView tvTitle = holder.getView(R.id.tv_title);
                // The string resource is used as a format pattern with ssid as its only argument.
                // A pattern containing one %s and ssid "Home" yields the pattern text with "Home"
                // substituted at that spot.
                tvTitle.setText(String.format(activity.getResources().getString(R.string.input_wifi_ssid_password_text),
                        ssid));
                // Captured as final so the confirm handler can read the text at click time rather
                // than at bind time.
                final EditText edContent = holder.getView(R.id.ed_content);
                // The flag controls two things: it is passed to setOutCancel, and here it adds a
                // tap handler on the root layout. Dismissing by either path calls neither onCancel
                // nor onSure, so the caller hears nothing in that case.
                if (isClickOutCancel) {
                    holder.setOnClickListener(R.id.ll_root_layout, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                }
                // An explicit cancel both closes the dialog and tells the listener, unlike a tap
                // outside or on the root layout.
                holder.setOnClickListener(R.id.tv_cancel, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        if (null != onDialogListener) {
                            onDialogListener.onCancel();
                        }
                    }
                });
                holder.setOnClickListener(R.id.tv_sure, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog is dismissed before the listener runs. The listener therefore
                        // sees the dialog already closing and can open a follow-up screen or
                        // dialog without this one still being shown.
                        dialog.dismiss();
                        if (null != onDialogListener) {
                            // No validation is done here; a blank field produces onSure with an
                            // empty string.
                            onDialogListener.onSure(edContent.getText().toString());
                        }
                    }
                });
            }
        }).setOutCancel(isClickOutCancel).show(((BaseAty) activity).getSupportFragmentManager());
    }


    /**
     * Prompts for the lock administrator password and requires at least six characters before
     * reporting it. This method takes a BaseAty directly, so no cast is needed when showing it.
     */
    public static void inputLockAdminPasswordDialog(final BaseAty activity, final boolean isClickOutCancel,
                                                    final OnDialogListener onDialogListener) {
        final NiceDialog dialog = NiceDialog.init();
        dialog.setLayoutId(R.layout.dialog_input_lock_admin_password_layout).setConvertListener(new ViewConvertListener() {
            @Override
            public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                // Both views are captured as final because the TextWatcher and the click handlers
                // defined below read them after this method has returned.
                final EditText edContent = holder.getView(R.id.ed_content);
                final TextView tvSure = holder.getView(R.id.tv_sure);
                // Only afterTextChanged does work; the other two callbacks exist because
                // TextWatcher requires them.
                edContent.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count,
                                                  int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before,
                                              int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Recomputed after every edit. Typing "12345" (5 chars) leaves confirm
                        // disabled, and "123456" (6 chars) enables it. Deleting back below six
                        // disables it again. Until the first edit, the button keeps whatever
                        // enabled state the layout gives it.
                        tvSure.setEnabled(s.length() >= 6);
                    }
                });
                // Same outside-tap rule as the Wi-Fi dialog: root taps dismiss silently only when
                // the caller allowed it.
                if (isClickOutCancel) {
                    holder.setOnClickListener(R.id.ll_root_layout, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                }
                // Reports cancel after dismissing, so the caller can tell an explicit cancel apart
                // from a silent outside dismissal.
                holder.setOnClickListener(R.id.tv_cancel, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        if (null != onDialogListener) {
                            onDialogListener.onCancel();
                        }
                    }
                });
                holder.setOnClickListener(R.id.tv_sure, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Checked again on click because the TextWatcher only updates the button
                        // after an edit. With an untouched field, or "12345", this path shows the
                        // tip toast and returns, leaving the dialog open and the listener
                        // uninformed.
                        if (edContent.getText().toString().length()<6){
                            BaseUtils.showShortToast(activity,activity.getResources().getString(R.string.input_admin_open_lock_password_tip_text));
                            return;
                        }
                        // Reached only with six or more characters, so onSure never sees a shorter
                        // admin password from this dialog.
                        dialog.dismiss();
                        if (null != onDialogListener) {
                            onDialogListener.onSure(edContent.getText().toString());
                        }
                    }
                });
            }
        }).setOutCancel(isClickOutCancel).show(activity.getSupportFragmentManager());
    }


    /**
     * Two-outcome callback shared by the text-input and confirmation dialogs in this class.
     * Exactly one method fires per button press, and none fires when the dialog is dismissed by
     * tapping outside or on its root layout.
     */
    public interface OnDialogListener {
        void onCancel();

        /**
         * For input dialogs str is the entered text: raw from the Wi-Fi and group-name dialogs, at
         * least six characters from the admin dialog, and non-empty from the backup dialog. For
         * the plain confirmation dialogs it is always "".
         */
        void onSure(String str);
    }

    public interface OnEditSchedulerListsner {
        void onSchedulerResult(int first, int second);
    }

    /**
     * 选择头像弹出
     *
     * @param aty
     * @param selectHeadPortraitListsner
     */
    public static void selectHeadPortraitDialog(final BaseAty aty, final OnSelectHeadPortraitListsner selectHeadPortraitListsner) {
        // Bottom sheet offering camera, album or cancel for choosing a profile picture.
        // Outside-touch cancelling is always enabled here, and setShowBottom(true) anchors the
        // sheet to the bottom of the screen.
        NiceDialog.init().setLayoutId(R.layout.dialog_select_head_portrait).setConvertListener(
                new ViewConvertListener() {
                    @Override
                    protected void convertView(final ViewHolder holder, final BaseNiceDialog baseNiceDialog) {
                        // Tapping the root area closes the sheet without any callback, so only the
                        // three buttons ever reach the listener.
                        holder.setOnClickListener(R.id.rl_root, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                baseNiceDialog.dismiss();
                            }
                        });
                        // Each option dismisses first and then reports its code; a null listener
                        // is allowed and simply receives nothing.
                        holder.setOnClickListener(R.id.tv_camera, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                baseNiceDialog.dismiss();
                                if (selectHeadPortraitListsner != null) {
                                    // The listener receives the int constant 0 (CAMERA), not a
                                    // view id.
                                    selectHeadPortraitListsner.onSelectedItem(OnSelectHeadPortraitListsner.CAMERA);
                                }
                            }
                        });
                        holder.setOnClickListener(R.id.tv_album, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                baseNiceDialog.dismiss();
                                if (selectHeadPortraitListsner != null) {
                                    // Album reports code 1.
                                    selectHeadPortraitListsner.onSelectedItem(OnSelectHeadPortraitListsner.ALBUM);
                                }
                            }
                        });
                        holder.setOnClickListener(R.id.tv_cancel, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                baseNiceDialog.dismiss();
                                if (selectHeadPortraitListsner != null) {
                                    // Cancel is reported as code 2, so callers can tell an
                                    // explicit cancel from a silent root tap.
                                    selectHeadPortraitListsner.onSelectedItem(OnSelectHeadPortraitListsner.CANCEL);
                                }
                            }
                        });
                    }
                }).setOutCancel(true).setShowBottom(true).show(aty.getSupportFragmentManager());
    }

    /**
     * Result codes for the profile-picture sheet: 0 camera, 1 album, 2 cancel. These match the
     * order of the buttons wired above.
     */
    public interface OnSelectHeadPortraitListsner {
        int CAMERA = 0;
        int ALBUM = 1;
        int CANCEL = 2;

        void onSelectedItem(int position);
    }


    /**
     * Bottom sheet with edit, delete and cancel actions. Results are reported as
     * OnEditDeleteBottomDialogCallback codes, and a root tap closes the sheet silently.
     */
    public static void editDeleteBottomDialog(final BaseAty aty, final OnEditDeleteBottomDialogCallback onEditDeleteBottomDialogCallback) {
        NiceDialog.init().setLayoutId(R.layout.dialog_edit_delete_bottom).setConvertListener(
                new ViewConvertListener() {
                    @Override
                    protected void convertView(final ViewHolder holder, final BaseNiceDialog baseNiceDialog) {
                        // Root taps close without a callback, matching the other bottom sheets.
                        holder.setOnClickListener(R.id.rl_root, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                baseNiceDialog.dismiss();
                            }
                        });
                        // Edit reports code 0, delete reports 1 and cancel reports 2. Each
                        // dismisses before notifying.
                        holder.setOnClickListener(R.id.tv_edit, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                baseNiceDialog.dismiss();
                                if (onEditDeleteBottomDialogCallback != null) {
                                    onEditDeleteBottomDialogCallback.onItemCallback(
                                            OnEditDeleteBottomDialogCallback.EDIT);
                                }
                            }
                        });
                        // Delete dismisses first and then reports DELETE (1); the delete and
                        // cancel handlers below follow the same dismiss-then-notify order.
                        holder.setOnClickListener(R.id.tv_delete, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                baseNiceDialog.dismiss();
                                if (onEditDeleteBottomDialogCallback != null) {
                                    onEditDeleteBottomDialogCallback.onItemCallback(
                                            OnEditDeleteBottomDialogCallback.DELETE);
                                }
                            }
                        });
                        holder.setOnClickListener(R.id.tv_cancel, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                baseNiceDialog.dismiss();
                                if (onEditDeleteBottomDialogCallback != null) {
                                    onEditDeleteBottomDialogCallback.onItemCallback(
                                            OnEditDeleteBottomDialogCallback.CANCEL);
                                }
                            }
                        });
                    }
                }).setOutCancel(true).setShowBottom(true).show(aty.getSupportFragmentManager());
    }

    /**
     * 删除弹出
     *
     * @param aty
     * @param onEditDeleteBottomDialogCallback
     */
    public static void deleteBottomDialog(final BaseAty aty, final OnEditDeleteBottomDialogCallback onEditDeleteBottomDialogCallback) {
        // Delete-only variant built on the same callback interface. It has a different layout and
        // no edit button, so it reports only DELETE (1) or CANCEL (2).
        NiceDialog.init().setLayoutId(R.layout.dialog_delete_bottom).setConvertListener(
                new ViewConvertListener() {
                    @Override
                    protected void convertView(final ViewHolder holder, final BaseNiceDialog baseNiceDialog) {
                        // A root tap dismisses without calling the callback.
                        holder.setOnClickListener(R.id.rl_root, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                baseNiceDialog.dismiss();
                            }
                        });
                        // Delete dismisses and then reports DELETE (1) to the callback.
                        holder.setOnClickListener(R.id.tv_delete, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                baseNiceDialog.dismiss();
                                if (onEditDeleteBottomDialogCallback != null) {
                                    onEditDeleteBottomDialogCallback.onItemCallback(
                                            OnEditDeleteBottomDialogCallback.DELETE);
                                }
                            }
                        });
                        // Cancel dismisses and then reports CANCEL (2), keeping an explicit cancel
                        // distinct from a root tap.
                        holder.setOnClickListener(R.id.tv_cancel, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                baseNiceDialog.dismiss();
                                if (onEditDeleteBottomDialogCallback != null) {
                                    onEditDeleteBottomDialogCallback.onItemCallback(
                                            OnEditDeleteBottomDialogCallback.CANCEL);
                                }
                            }
                        });
                    }
                }).setOutCancel(true).setShowBottom(true).show(aty.getSupportFragmentManager());
    }

    /**
     * Codes shared by the edit/delete and delete-only sheets: 0 edit, 1 delete, 2 cancel.
     */
    public interface OnEditDeleteBottomDialogCallback {
        int EDIT = 0;
        int DELETE = 1;
        int CANCEL = 2;

        /**
         * position carries one of the constants above, not a list index.
         */
        void onItemCallback(int position);
    }


    /**
     * 选择语言
     *
     * @param context
     * @param onSelectLanguageDialogCallback
     */
    public static void selectLanguage(final BaseAty context, final int defaultLanguage, final OnSelectLanguageDialogCallback onSelectLanguageDialogCallback) {
        // Bottom sheet with a two-entry wheel for picking the app language. defaultLanguage,
        // expected to be CHINESE (2) or ENGLISH (3), sets both the initial wheel position and the
        // value reported if the user confirms without scrolling.
        NiceDialog.init().setLayoutId(R.layout.dialog_select_language_bottom).setConvertListener(
                new ViewConvertListener() {
                    @Override
                    protected void convertView(final ViewHolder holder, final BaseNiceDialog baseNiceDialog) {
                        // The current choice lives in a one-element array. The anonymous wheel and
                        // click listeners can only capture effectively final locals, but they may
                        // still change an array slot.
                        final int[] languageType = {defaultLanguage};
                        // The wheel's entries are built in a fixed order. Index 0 is the
                        // chinese_text string and index 1 is english_text, and the index mapping
                        // in the selection listener below depends on that order.
                        WheelView wv_language = holder.getView(R.id.wv_language);
                        List<String> choice = new ArrayList<>();
                        choice.add(context.getResources().getString(R.string.chinese_text));
                        choice.add(context.getResources().getString(R.string.english_text));
                        // ArrayWheelAdapter displays the list in order; cyclic scrolling is turned
                        // off below, so the wheel stops at both ends of the two entries.
                        wv_language.setAdapter(new ArrayWheelAdapter(choice));
                        wv_language.setCyclic(false);
                        wv_language.setDividerColor(context.getResources().getColor(R.color.color_EEEEEE));
                        wv_language.setTextColorCenter(context.getResources().getColor(R.color.color_2A2A2A));
                        wv_language.setTextColorOut(context.getResources().getColor(R.color.color_999999));
                        // The spacing, colors and text size here are purely visual and do not
                        // affect the selection logic.
                        wv_language.setLineSpacingMultiplier(2.5f);
                        wv_language.setTextSize(17);
                        // Language code to wheel index: 2 maps to 0 and 3 maps to 1. Any other
                        // value leaves the wheel at its own starting position while languageType
                        // keeps that value. An unscrolled confirm then reports it unchanged; for
                        // example, passing 7 reports 7.
                        if (OnSelectLanguageDialogCallback.CHINESE == defaultLanguage) {
                            wv_language.setCurrentItem(0);
                        } else if (OnSelectLanguageDialogCallback.ENGLISH == defaultLanguage) {
                            wv_language.setCurrentItem(1);
                        }
                        // A root tap dismisses without a callback, so the caller keeps its current
                        // language.
                        holder.setOnClickListener(R.id.rl_root, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                baseNiceDialog.dismiss();
                            }
                        });
                        holder.setOnClickListener(R.id.tv_sure, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // On confirm the callback receives the language code held in
                                // languageType[0] rather than the SURE constant. A user who
                                // scrolled to English and confirmed yields 3.
                                baseNiceDialog.dismiss();
                                if (onSelectLanguageDialogCallback != null) {
                                    onSelectLanguageDialogCallback.onItemCallback(languageType[0]);
                                }
                            }
                        });
                        holder.setOnClickListener(R.id.tv_cancel, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                baseNiceDialog.dismiss();
                                if (onSelectLanguageDialogCallback != null) {
                                    // Cancel reports 1, which is distinct from both language
                                    // codes. A single int parameter is enough to tell cancel from
                                    // a choice.
                                    onSelectLanguageDialogCallback.onItemCallback(OnSelectLanguageDialogCallback.CANCEL);
                                }
                            }
                        });
                        // Runs whenever the wheel settles on an item and maps the index back to a
                        // language code. Indexes other than 0 and 1 cannot occur with the
                        // two-entry list, so the array then keeps its earlier value.
                        wv_language.setOnItemSelectedListener(new OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(int index) {
                                if (index == 0) {//中文
                                    languageType[0] = OnSelectLanguageDialogCallback.CHINESE;
                                } else if (1 == index) {//英文
                                    languageType[0] = OnSelectLanguageDialogCallback.ENGLISH;
                                }
                            }
                        });
                    }
                }).setOutCancel(true).setShowBottom(true).show(context.getSupportFragmentManager());
    }

    /**
     * SURE, CANCEL and the two language codes share one numbering (0 to 3) so that onItemCallback
     * can carry either an outcome or a chosen language in one argument.
     */
    public interface OnSelectLanguageDialogCallback {
        int SURE = 0;
        int CANCEL = 1;
        int CHINESE = 2;
        int ENGLISH = 3;

        void onItemCallback(int position);
    }


    /**
     * 选择访客密码有效时间
     *
     * @param context
     * @param defaultItem
     * @param onSelectVisitorPasswordCallback
     */
    public static void selectVisitorValidTime(final BaseAty context, final String[] defaultItem, final OnSelectVisitorPasswordCallback onSelectVisitorPasswordCallback) {
        // Bottom sheet with a wheel of visitor temporary-password validity times, labeled in
        // minutes. defaultItem is read for the initial position and overwritten in place with each
        // wheel selection.
        NiceDialog.init().setLayoutId(R.layout.dialog_select_temp_password_visitor_valid_time).setConvertListener(
                new ViewConvertListener() {
                    @Override
                    protected void convertView(final ViewHolder holder, final BaseNiceDialog baseNiceDialog) {
                        // Despite its name this wheel holds the validity-time entries, not
                        // languages.
                        WheelView wv_language = holder.getView(R.id.wv_language);
                        // Arrays.asList wraps the resource array as a fixed-size list. The entries
                        // themselves are compared against and reported back, so the caller
                        // receives exactly the resource strings.
                        List<String> choice = Arrays.asList(context.getResources().getStringArray(R.array.temp_password_visitor_valid_time));
                        wv_language.setAdapter(new ArrayWheelAdapter(choice));
                        wv_language.setCyclic(false);
                        // setLabel attaches the minute_text string to the wheel. setIsOptions and
                        // setIsAllCenterShow are passed true here, while the week picker passes
                        // false for the latter.
                        wv_language.setLabel(context.getResources().getString(R.string.minute_text));
                        wv_language.setIsOptions(true);
                        wv_language.setIsAllCenterShow(true);
                        wv_language.setDividerColor(context.getResources().getColor(R.color.color_EEEEEE));
                        wv_language.setTextColorCenter(context.getResources().getColor(R.color.color_2A2A2A));
                        wv_language.setTextColorOut(context.getResources().getColor(R.color.color_999999));
                        wv_language.setLineSpacingMultiplier(2.5f);
                        wv_language.setTextSize(18);
                        // defaultItem must have at least one element with a non-null first
                        // element, because equals is called on it. The loop has no break, so if
                        // the array held a value twice the later index wins. If there is no match
                        // the wheel stays at its starting position and defaultItem[0] is
                        // unchanged.
                        for (int i = 0; i < choice.size(); i++) {
                            if (defaultItem[0].equals(choice.get(i))) {
                                wv_language.setCurrentItem(i);
                            }
                        }
                        holder.setOnClickListener(R.id.rl_root, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                baseNiceDialog.dismiss();
                            }
                        });
                        holder.setOnClickListener(R.id.tv_sure, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                baseNiceDialog.dismiss();
                                if (onSelectVisitorPasswordCallback != null) {
                                    // Reports SURE (0) together with defaultItem[0]. This is the
                                    // same array object the caller passed in, now holding the last
                                    // value the wheel selected.
                                    onSelectVisitorPasswordCallback.onItemCallback(OnSelectVisitorPasswordCallback.SURE, defaultItem[0]);
                                }
                            }
                        });
                        holder.setOnClickListener(R.id.tv_cancel, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                baseNiceDialog.dismiss();
                                if (onSelectVisitorPasswordCallback != null) {
                                    // Cancel also sends the current defaultItem[0]. Because the
                                    // wheel listener writes the caller's array directly, a
                                    // cancelled session can still leave a scrolled value in it;
                                    // callers that need the old value must keep their own copy.
                                    onSelectVisitorPasswordCallback.onItemCallback(OnSelectVisitorPasswordCallback.CANCEL, defaultItem[0]);
                                }
                            }
                        });
                        wv_language.setOnItemSelectedListener(new OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(int index) {
                                // Stores the chosen string rather than the index, so confirm and
                                // cancel report text straight from the resource array.
                                defaultItem[0] = choice.get(index);
                            }
                        });
                    }
                }).setOutCancel(true).setShowBottom(true).show(context.getSupportFragmentManager());
    }

    /**
     * Two-argument callback used by the three wheel pickers that follow. position is SURE (0) or
     * CANCEL (1), and str is the wheel's current string.
     */
    public interface OnSelectVisitorPasswordCallback {
        int SURE = 0;
        int CANCEL = 1;

        void onItemCallback(int position, String str);
    }


    /**
     * 选择循环密码有效的时间段
     *
     * @param context
     * @param defaultItem
     * @param onSelectVisitorPasswordCallback
     */
    public static void selectCyclePasswordTime(final BaseAty context, final String[] defaultItem, final String title, final OnSelectVisitorPasswordCallback onSelectVisitorPasswordCallback) {
        // Same layout and flow as the visitor-time picker, but it shows a caller-supplied title
        // and lists cycle-password time ranges labeled in hours. defaultItem is again both input
        // and output.
        NiceDialog.init().setLayoutId(R.layout.dialog_select_temp_password_visitor_valid_time).setConvertListener(
                new ViewConvertListener() {
                    @Override
                    protected void convertView(final ViewHolder holder, final BaseNiceDialog baseNiceDialog) {
                        // The title view is filled and made visible only in this picker; the two
                        // other pickers that share this layout leave it as the layout declares it.
                        TextView tv_title = holder.getView(R.id.tv_title);
                        tv_title.setText(title);
                        tv_title.setVisibility(View.VISIBLE);
                        WheelView wv_language = holder.getView(R.id.wv_language);
                        // Entries come from the cycle-time array. The same defaultItem rules
                        // apply: a non-null first element is required, the last duplicate match
                        // wins, and with no match the wheel stays where it starts.
                        List<String> choice = Arrays.asList(context.getResources().getStringArray(R.array.temp_password_cycle_time));
                        wv_language.setAdapter(new ArrayWheelAdapter(choice));
                        wv_language.setCyclic(false);
                        wv_language.setLabel(context.getResources().getString(R.string.hour_text));
                        wv_language.setIsOptions(true);
                        wv_language.setIsAllCenterShow(true);
                        wv_language.setDividerColor(context.getResources().getColor(R.color.color_EEEEEE));
                        wv_language.setTextColorCenter(context.getResources().getColor(R.color.color_2A2A2A));
                        wv_language.setTextColorOut(context.getResources().getColor(R.color.color_999999));
                        wv_language.setLineSpacingMultiplier(2.5f);
                        wv_language.setTextSize(18);
                        // Sets the wheel to the entry equal to defaultItem[0] before any listener
                        // exists, so this initial positioning cannot overwrite the array.
                        for (int i = 0; i < choice.size(); i++) {
                            if (defaultItem[0].equals(choice.get(i))) {
                                wv_language.setCurrentItem(i);
                            }
                        }
                        holder.setOnClickListener(R.id.rl_root, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                baseNiceDialog.dismiss();
                            }
                        });
                        holder.setOnClickListener(R.id.tv_sure, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                baseNiceDialog.dismiss();
                                if (onSelectVisitorPasswordCallback != null) {
                                    // Confirm sends SURE with the string last stored by the wheel
                                    // listener, or the caller's original value if the wheel never
                                    // moved.
                                    onSelectVisitorPasswordCallback.onItemCallback(OnSelectVisitorPasswordCallback.SURE, defaultItem[0]);
                                }
                            }
                        });
                        holder.setOnClickListener(R.id.tv_cancel, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                baseNiceDialog.dismiss();
                                if (onSelectVisitorPasswordCallback != null) {
                                    // Cancel sends CANCEL (1) with the same current string, by
                                    // which time the caller's array may already hold a scrolled
                                    // value.
                                    onSelectVisitorPasswordCallback.onItemCallback(OnSelectVisitorPasswordCallback.CANCEL, defaultItem[0]);
                                }
                            }
                        });
                        wv_language.setOnItemSelectedListener(new OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(int index) {
                                // Overwrites the caller's array slot each time the wheel settles.
                                defaultItem[0] = choice.get(index);
                            }
                        });
                    }
                }).setOutCancel(true).setShowBottom(true).show(context.getSupportFragmentManager());
    }

    /**
     * 选择循环密码有效的星期
     *
     * @param context
     * @param defaultItem
     * @param onSelectVisitorPasswordCallback
     */
    public static void selectCyclePasswordWeek(final BaseAty context, final String[] defaultItem, final OnSelectVisitorPasswordCallback onSelectVisitorPasswordCallback) {
        // Weekday picker for cycle passwords on the shared time-picker layout. It has no unit
        // label and setIsAllCenterShow(false), and otherwise uses the same defaultItem in-and-out
        // contract.
        NiceDialog.init().setLayoutId(R.layout.dialog_select_temp_password_visitor_valid_time).setConvertListener(
                new ViewConvertListener() {
                    @Override
                    protected void convertView(final ViewHolder holder, final BaseNiceDialog baseNiceDialog) {
                        WheelView wv_language = holder.getView(R.id.wv_language);
                        // Entries come from the cycle-week array, and the selected string itself
                        // is what the caller gets back.
                        List<String> choice = Arrays.asList(context.getResources().getStringArray(R.array.temp_password_cycle_week));
                        wv_language.setAdapter(new ArrayWheelAdapter(choice));
                        wv_language.setCyclic(false);
                        wv_language.setIsOptions(true);
                        wv_language.setIsAllCenterShow(false);
                        wv_language.setDividerColor(context.getResources().getColor(R.color.color_EEEEEE));
                        wv_language.setTextColorCenter(context.getResources().getColor(R.color.color_2A2A2A));
                        wv_language.setTextColorOut(context.getResources().getColor(R.color.color_999999));
                        wv_language.setLineSpacingMultiplier(2.5f);
                        wv_language.setTextSize(18);
                        // Same initial match as the other pickers: the last equal entry sets the
                        // position, and no match leaves the wheel at its start.
                        for (int i = 0; i < choice.size(); i++) {
                            if (defaultItem[0].equals(choice.get(i))) {
                                wv_language.setCurrentItem(i);
                            }
                        }
                        // A root tap closes silently, but any scrolling done before it has already
                        // been written into defaultItem[0].
                        holder.setOnClickListener(R.id.rl_root, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                baseNiceDialog.dismiss();
                            }
                        });
                        holder.setOnClickListener(R.id.tv_sure, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                baseNiceDialog.dismiss();
                                if (onSelectVisitorPasswordCallback != null) {
                                    // Confirm sends SURE (0) together with the weekday string
                                    // currently held in defaultItem[0].
                                    onSelectVisitorPasswordCallback.onItemCallback(OnSelectVisitorPasswordCallback.SURE, defaultItem[0]);
                                }
                            }
                        });
                        holder.setOnClickListener(R.id.tv_cancel, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                baseNiceDialog.dismiss();
                                if (onSelectVisitorPasswordCallback != null) {
                                    // Cancel sends CANCEL (1) with the current weekday string,
                                    // just like the time pickers.
                                    onSelectVisitorPasswordCallback.onItemCallback(OnSelectVisitorPasswordCallback.CANCEL, defaultItem[0]);
                                }
                            }
                        });
                        wv_language.setOnItemSelectedListener(new OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(int index) {
                                // Writes each settled weekday string into the caller's array slot.
                                defaultItem[0] = choice.get(index);
                            }
                        });
                    }
                }).setOutCancel(true).setShowBottom(true).show(context.getSupportFragmentManager());
    }


    /**
     * 临时密码提示框
     *
     * @param aty
     * @param isShowShareButton
     * @param onTemporaryPasswordTipListsner
     */
    public static void temporaryPasswordTipDialog(final BaseAty aty, final boolean isShowShareButton, final OnTemporaryPasswordTipListsner onTemporaryPasswordTipListsner) {
        // Bottom sheet of actions for a temporary password: share, backup, delete and cancel.
        // Share is hidden when isShowShareButton is false, and every button dismisses before
        // reporting its code.
        NiceDialog.init().setLayoutId(R.layout.dialog_temporary_password_tip).setConvertListener(
                new ViewConvertListener() {
                    @Override
                    protected void convertView(final ViewHolder holder, final BaseNiceDialog baseNiceDialog) {
                        TextView tv_share = holder.getView(R.id.tv_share);
                        if (!isShowShareButton) {
                            // GONE removes the share button from layout. Its click handler below
                            // is still registered but cannot be tapped while the view is gone.
                            tv_share.setVisibility(View.GONE);
                        }
                        // A root tap dismisses with no callback, so the caller cannot tell it
                        // apart from the sheet never being acted on.
                        holder.setOnClickListener(R.id.rl_root, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                baseNiceDialog.dismiss();
                            }
                        });
                        holder.setOnClickListener(R.id.tv_share, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                baseNiceDialog.dismiss();
                                if (onTemporaryPasswordTipListsner != null) {
                                    // Share reports code 0.
                                    onTemporaryPasswordTipListsner.onSelectedItem(OnTemporaryPasswordTipListsner.SHARE);
                                }
                            }
                        });
                        holder.setOnClickListener(R.id.tv_backup, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                baseNiceDialog.dismiss();
                                if (onTemporaryPasswordTipListsner != null) {
                                    // Backup reports code 1. It only reports the choice;
                                    // collecting backup text is a separate dialog,
                                    // backupTempPasswordDialog.
                                    onTemporaryPasswordTipListsner.onSelectedItem(OnTemporaryPasswordTipListsner.BACKUP);
                                }
                            }
                        });
                        holder.setOnClickListener(R.id.tv_delete, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                baseNiceDialog.dismiss();
                                if (onTemporaryPasswordTipListsner != null) {
                                    // Delete reports code 2.
                                    onTemporaryPasswordTipListsner.onSelectedItem(OnTemporaryPasswordTipListsner.DELETE);
                                }
                            }
                        });
                        holder.setOnClickListener(R.id.tv_cancel, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                baseNiceDialog.dismiss();
                                if (onTemporaryPasswordTipListsner != null) {
                                    // Cancel reports code 3.
                                    onTemporaryPasswordTipListsner.onSelectedItem(OnTemporaryPasswordTipListsner.CANCEL);
                                }
                            }
                        });
                    }
                }).setOutCancel(true).setShowBottom(true).show(aty.getSupportFragmentManager());
    }

    /**
     * Action codes for the temporary-password sheet: 0 share, 1 backup, 2 delete, 3 cancel.
     */
    public interface OnTemporaryPasswordTipListsner {
        int SHARE = 0;
        int BACKUP = 1;
        int DELETE = 2;
        int CANCEL = 3;

        void onSelectedItem(int position);
    }


    /**
     * 创建用户组对话框
     *
     * @param activity
     * @param isClickOutCancel
     * @param onDialogListener
     */
    public static void newUserGroupNameDialog(final Context activity, String title, final boolean isClickOutCancel,
                                              final OnDialogListener onDialogListener) {
        // Text-entry dialog whose title comes from the caller, used to name a user group. The
        // activity argument must be a BaseAty for the cast when showing. Confirm with a blank name
        // keeps the dialog open but still calls the listener.
        final NiceDialog dialog = NiceDialog.init();
        dialog.setLayoutId(R.layout.dialog_new_user_group_name_layout).setConvertListener(new ViewConvertListener() {
            @Override
            public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                final TextView tvTitle = holder.getView(R.id.tv_title);
                final EditText edContent = holder.getView(R.id.ed_content);
                // Clears any hint defined in the layout, so the field starts with no placeholder
                // text.
                edContent.setHint("");
                tvTitle.setText(title);
                // With outside cancel enabled, a root tap dismisses without notifying the
                // listener.
                if (isClickOutCancel) {
                    holder.setOnClickListener(R.id.ll_root_layout, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                }
                holder.setOnClickListener(R.id.tv_cancel, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        if (null != onDialogListener) {
                            onDialogListener.onCancel();
                        }
                    }
                });
                holder.setOnClickListener(R.id.tv_sure, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only dismisses when the trimmed text is non-empty, yet onSure runs in
                        // both cases with the raw, untrimmed text. Input "  " leaves the dialog
                        // open and calls onSure("  "), while "ab " closes it and calls onSure("ab
                        // "). The listener must handle blank names itself.
                        if (!"".equals(edContent.getText().toString().trim())) {
                            dialog.dismiss();
                        }
                        if (null != onDialogListener) {
                            onDialogListener.onSure(edContent.getText().toString());
                        }
                    }
                });
            }
        }).setOutCancel(isClickOutCancel).show(((BaseAty) activity).getSupportFragmentManager());
    }


    /**
     * 删除提示弹出
     *
     * @param context
     * @param onDeleteTipBottomDialogListsner
     */
    public static void deleteRelationDialog(final BaseAty context, final String title0, final String title1, final OnDeleteTipBottomDialogListsner onDeleteTipBottomDialogListsner) {
        // Bottom sheet confirming removal of a relation; title0 and title1 fill the two slots of
        // the delete_relation_tip_text format. It reports SURE (0) or CANCEL (-1) from
        // OnDeleteTipBottomDialogListsner.
        NiceDialog.init().setLayoutId(R.layout.dialog_delete_relation_tip_bottom).setConvertListener(
                new ViewConvertListener() {
                    @Override
                    protected void convertView(final ViewHolder holder, final BaseNiceDialog baseNiceDialog) {
                        TextView tvTitle = holder.getView(R.id.tv_title);
                        // String.format substitutes the two arguments in order, so the resource
                        // pattern is expected to contain two placeholders. If it has fewer, the
                        // extra arguments are ignored.
                        tvTitle.setText(String.format(context.getResources().getString(R.string.delete_relation_tip_text), title0, title1));
                        holder.setOnClickListener(R.id.rl_root, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                baseNiceDialog.dismiss();
                            }
                        });
                        // Confirm dismisses and then reports SURE (0).
                        holder.setOnClickListener(R.id.tv_sure, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                baseNiceDialog.dismiss();
                                if (onDeleteTipBottomDialogListsner != null) {
                                    onDeleteTipBottomDialogListsner.onSelectedItem(OnDeleteTipBottomDialogListsner.SURE);
                                }
                            }
                        });
                        // Cancel dismisses and then reports CANCEL (-1), which is distinct from a
                        // silent root-tap dismissal.
                        holder.setOnClickListener(R.id.tv_cancel, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                baseNiceDialog.dismiss();
                                if (onDeleteTipBottomDialogListsner != null) {
                                    onDeleteTipBottomDialogListsner.onSelectedItem(OnDeleteTipBottomDialogListsner.CANCEL);
                                }
                            }
                        });
                    }
                }).setOutCancel(true).setShowBottom(true).show(context.getSupportFragmentManager());
    }

    /**
     * 关联用户组提示弹出
     *
     * @param context
     * @param onDeleteTipBottomDialogListsner
     */
    public static void relationUserGroupDialog(final BaseAty context, final String mac, final String alias, final OnDeleteTipBottomDialogListsner onDeleteTipBottomDialogListsner) {
        // Reuses the relation-delete layout to confirm linking a user group, filling the tip with
        // mac and alias. The confirm button's color and text are changed so that the same layout
        // reads as a confirmation.
        NiceDialog.init().setLayoutId(R.layout.dialog_delete_relation_tip_bottom).setConvertListener(
                new ViewConvertListener() {
                    @Override
                    protected void convertView(final ViewHolder holder, final BaseNiceDialog baseNiceDialog) {
                        TextView tvTitle = holder.getView(R.id.tv_title);
                        TextView tvSure = holder.getView(R.id.tv_sure);
                        // The confirm button's color and label are set in code because the shared
                        // layout is styled for deleting. The view is restyled here before the
                        // dialog is visible.
                        tvSure.setTextColor(context.getResources().getColor(R.color.color_56AAFF));
                        tvSure.setText(context.getResources().getString(R.string.sure_text));
                        // mac and alias fill the format's placeholders in that order.
                        tvTitle.setText(String.format(context.getResources().getString(R.string.relation_user_group_tip_text), mac, alias));
                        holder.setOnClickListener(R.id.rl_root, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                baseNiceDialog.dismiss();
                            }
                        });
                        holder.setOnClickListener(R.id.tv_sure, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                baseNiceDialog.dismiss();
                                if (onDeleteTipBottomDialogListsner != null) {
                                    // Confirm reports SURE (0), the same code the delete variant
                                    // uses, so callers tell the two apart by which method they
                                    // called.
                                    onDeleteTipBottomDialogListsner.onSelectedItem(OnDeleteTipBottomDialogListsner.SURE);
                                }
                            }
                        });
                        holder.setOnClickListener(R.id.tv_cancel, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                baseNiceDialog.dismiss();
                                if (onDeleteTipBottomDialogListsner != null) {
                                    // Cancel reports CANCEL (-1), as in the delete variant.
                                    onDeleteTipBottomDialogListsner.onSelectedItem(OnDeleteTipBottomDialogListsner.CANCEL);
                                }
                            }
                        });
                    }
                }).setOutCancel(true).setShowBottom(true).show(context.getSupportFragmentManager());
    }

    /**
     * Codes shared by several bottom sheets. SURE and CANCEL come from the confirm-style sheets,
     * and RELATION_OPEN_DOOR_MODE, PREVENTIOM_HIJACK, EDIT_USER_INFO and DELETE come from the
     * user-group item menu. CANCEL is -1 so that it cannot collide with the non-negative action
     * codes.
     */
    public interface OnDeleteTipBottomDialogListsner {
        int SURE = 0;
        int RELATION_OPEN_DOOR_MODE = 1;
        int PREVENTIOM_HIJACK = 2;//防挟持
        int EDIT_USER_INFO = 3;//修改用户信息
        int DELETE = 4;
        int CANCEL = -1;

        void onSelectedItem(int position);
    }


    /**
     * Bottom sheet menu for one user-group item. Each action button dismisses and then reports its
     * OnDeleteTipBottomDialogListsner code; a root tap reports nothing.
     */
    public static void userGroupItemEditDialog(final BaseAty aty, final OnDeleteTipBottomDialogListsner onDeleteTipBottomDialogListsner) {
        NiceDialog.init().setLayoutId(R.layout.dialog_user_group_item_edit_tip_bottom).setConvertListener(
                new ViewConvertListener() {
                    @Override
                    protected void convertView(final ViewHolder holder, final BaseNiceDialog baseNiceDialog) {
                        holder.setOnClickListener(R.id.rl_root, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                baseNiceDialog.dismiss();
                            }
                        });
                        // Relation-open-door-mode reports 1.
                        holder.setOnClickListener(R.id.tv_relation_open_door_mode, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                baseNiceDialog.dismiss();
                                if (onDeleteTipBottomDialogListsner != null) {
                                    onDeleteTipBottomDialogListsner.onSelectedItem(OnDeleteTipBottomDialogListsner.RELATION_OPEN_DOOR_MODE);
                                }
                            }
                        });
                        // Prevent-hijack reports 2; the constant is used under its existing
                        // spelling.
                        holder.setOnClickListener(R.id.tv_prevention_hijack, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                baseNiceDialog.dismiss();
                                if (onDeleteTipBottomDialogListsner != null) {
                                    onDeleteTipBottomDialogListsner.onSelectedItem(OnDeleteTipBottomDialogListsner.PREVENTIOM_HIJACK);
                                }
                            }
                        });
                        // Edit user info reports 3.
                        holder.setOnClickListener(R.id.tv_edit_user_info, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                baseNiceDialog.dismiss();
                                if (onDeleteTipBottomDialogListsner != null) {
                                    onDeleteTipBottomDialogListsner.onSelectedItem(OnDeleteTipBottomDialogListsner.EDIT_USER_INFO);
                                }
                            }
                        });
                        // Cancel reports -1.
                        holder.setOnClickListener(R.id.tv_cancel, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                baseNiceDialog.dismiss();
                                if (onDeleteTipBottomDialogListsner != null) {
                                    onDeleteTipBottomDialogListsner.onSelectedItem(OnDeleteTipBottomDialogListsner.CANCEL);
                                }
                            }
                        });
                        // Delete reports 4 and is wired last; registration order does not affect
                        // which handler a tap triggers.
                        holder.setOnClickListener(R.id.tv_delete, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                baseNiceDialog.dismiss();
                                if (onDeleteTipBottomDialogListsner != null) {
                                    onDeleteTipBottomDialogListsner.onSelectedItem(OnDeleteTipBottomDialogListsner.DELETE);
                                }
                            }
                        });
                    }
                }).setOutCancel(true).setShowBottom(true).show(aty.getSupportFragmentManager());
    }


    /**
     * Generic confirm/cancel dialog with caller-provided message and button labels. Null or empty
     * labels fall back to the app's cancel_text and sure_text strings. The activity argument must
     * be a BaseAty for the show call.
     */
    public static void twoButtonDialog(final Context activity, final boolean isClickOutCancel,final String cancelButtonText,final String sureButtonText,final String tipContentText,
                                       final OnDialogListener onDialogListener) {
        NiceDialog.init().setLayoutId(R.layout.dialog_two_button_layout).setConvertListener(
                new ViewConvertListener() {
                    @Override
                    protected void convertView(final ViewHolder holder, final BaseNiceDialog baseNiceDialog) {
                        TextView tvContent = holder.getView(R.id.tv_content);
                        TextView tvCancel = holder.getView(R.id.tv_cancel);
                        TextView tvSure = holder.getView(R.id.tv_sure);
                        // "".equals(null) is false, so a null argument passes the first test and
                        // is then caught by the null check. The message falls back to "", and a
                        // label of null or "" falls back to its default string, while "Later" is
                        // shown as is.
                        tvContent.setText("".equals(tipContentText)||null==tipContentText?"":tipContentText);
                        tvCancel.setText("".equals(cancelButtonText)||null==cancelButtonText?activity.getString(R.string.cancel_text):cancelButtonText);
                        tvSure.setText("".equals(sureButtonText)||null==sureButtonText?activity.getString(R.string.sure_text):sureButtonText);
                        if (isClickOutCancel) {
                            holder.setOnClickListener(R.id.ll_root_layout, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    baseNiceDialog.dismiss();
                                }
                            });
                        }
                        // Cancel notifies onCancel after dismissing; an outside tap, when allowed,
                        // notifies nothing.
                        holder.setOnClickListener(R.id.tv_cancel, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                baseNiceDialog.dismiss();
                                if (null != onDialogListener) {
                                    onDialogListener.onCancel();
                                }
                            }
                        });
                        holder.setOnClickListener(R.id.tv_sure, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Confirm carries no input, so onSure always receives an empty
                                // string here.
                                baseNiceDialog.dismiss();
                                if (null != onDialogListener) {
                                    onDialogListener.onSure("");
                                }
                            }
                        });
                    }
                }).setOutCancel(isClickOutCancel).show(((BaseAty) activity).getSupportFragmentManager());
    }



    /**
     * Confirmation dialog before deleting a temporary password. deleteCode is placed into the
     * delete_code_text format shown as the title, and confirm reports onSure("").
     */
    public static void deleteTempPasswordDialog(final Context activity, final boolean isClickOutCancel,final String deleteCode,
                                                final OnDialogListener onDialogListener) {
        NiceDialog.init().setLayoutId(R.layout.dialog_delete_temp_password_layout).setConvertListener(
                new ViewConvertListener() {
                    @Override
                    protected void convertView(final ViewHolder holder, final BaseNiceDialog baseNiceDialog) {
                        TextView tvTitle = holder.getView(R.id.tv_title);
                        // The code is inserted through String.format, so a deleteCode containing
                        // format characters is treated as plain argument text, not as part of the
                        // pattern.
                        tvTitle.setText(String.format(activity.getResources().getString(R.string.delete_code_text), deleteCode));
                        if (isClickOutCancel) {
                            holder.setOnClickListener(R.id.ll_root_layout, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    baseNiceDialog.dismiss();
                                }
                            });
                        }
                        holder.setOnClickListener(R.id.tv_cancel, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                baseNiceDialog.dismiss();
                                if (null != onDialogListener) {
                                    onDialogListener.onCancel();
                                }
                            }
                        });
                        holder.setOnClickListener(R.id.tv_sure, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Dismisses before notifying; the listener decides whether to
                                // actually delete.
                                baseNiceDialog.dismiss();
                                if (null != onDialogListener) {
                                    onDialogListener.onSure("");
                                }
                            }
                        });
                    }
                }).setOutCancel(isClickOutCancel).show(((BaseAty) activity).getSupportFragmentManager());
    }


    /**
     * Dialog showing a temporary password inside the share_password_title_text format, with cancel
     * and confirm. Confirm reports onSure(""), so the password itself is not passed back.
     */
    public static void shareTempPasswordDialog(final Context activity, final boolean isClickOutCancel,final String password,
                                               final OnDialogListener onDialogListener) {
        NiceDialog.init().setLayoutId(R.layout.dialog_share_temp_password_layout).setConvertListener(
                new ViewConvertListener() {
                    @Override
                    protected void convertView(final ViewHolder holder, final BaseNiceDialog baseNiceDialog) {
                        TextView tvTitle = holder.getView(R.id.tv_title);
                        // The password is the only format argument.
                        tvTitle.setText(String.format(activity.getResources().getString(R.string.share_password_title_text), password));
                        if (isClickOutCancel) {
                            holder.setOnClickListener(R.id.ll_root_layout, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    baseNiceDialog.dismiss();
                                }
                            });
                        }
                        holder.setOnClickListener(R.id.tv_cancel, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                baseNiceDialog.dismiss();
                                if (null != onDialogListener) {
                                    onDialogListener.onCancel();
                                }
                            }
                        });
                        holder.setOnClickListener(R.id.tv_sure, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Like the other confirm-only dialogs, this dismisses and then
                                // calls onSure with "".
                                baseNiceDialog.dismiss();
                                if (null != onDialogListener) {
                                    onDialogListener.onSure("");
                                }
                            }
                        });
                    }
                }).setOutCancel(isClickOutCancel).show(((BaseAty) activity).getSupportFragmentManager());
    }

    /**
     * Dialog collecting a backup note for a temporary password in a ClearEditText. Confirm is
     * refused with a toast while the field is empty; otherwise the text is passed to onSure.
     */
    public static void backupTempPasswordDialog(final Context activity, final boolean isClickOutCancel,
                                               final OnDialogListener onDialogListener) {
        NiceDialog.init().setLayoutId(R.layout.dialog_backup_temp_password_layout).setConvertListener(
                new ViewConvertListener() {
                    @Override
                    protected void convertView(final ViewHolder holder, final BaseNiceDialog baseNiceDialog) {
                        // ClearEditText is a project widget configured through its own setters
                        // rather than the EditText API. The setters that follow all run before the
                        // dialog is visible.
                        final ClearEditText edBackupText = holder.getView(R.id.ed_backup_text);
                        // The maximum content length is set to 10 through the widget's own setter.
                        edBackupText.setContentTextMaxLength(10);
                        // Plain text input type, so the soft keyboard offers a general text layout
                        // instead of numbers.
                        edBackupText.setInputType(InputType.TYPE_CLASS_TEXT);
                        edBackupText.setContentHint(activity.getResources().getString(R.string.temp_password_modify_backup_input_tip_text));
                        edBackupText.setContentHintTextColor(activity.getResources().getColor(R.color.color_A8B9DB));
                        edBackupText.setContentTextColor(activity.getResources().getColor(R.color.color_333333));
                        if (isClickOutCancel) {
                            holder.setOnClickListener(R.id.ll_root_layout, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    baseNiceDialog.dismiss();
                                }
                            });
                        }
                        holder.setOnClickListener(R.id.tv_cancel, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                baseNiceDialog.dismiss();
                                if (null != onDialogListener) {
                                    onDialogListener.onCancel();
                                }
                            }
                        });
                        holder.setOnClickListener(R.id.tv_sure, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // TextUtils.isEmpty is true for null or zero-length text. A single
                                // space is not empty, so it passes and is reported as " ". An
                                // empty field shows the tip toast and leaves the dialog open.
                                if (TextUtils.isEmpty(edBackupText.getContentText())){
                                    BaseUtils.showShortToast(activity,activity.getResources().getString(R.string.temp_password_modify_backup_input_tip_text));
                                    return;
                                }
                                baseNiceDialog.dismiss();
                                if (null != onDialogListener) {
                                    // Reads the content again at send time, which is the same text
                                    // the check above just accepted.
                                    onDialogListener.onSure(edBackupText.getContentText());
                                }
                            }
                        });
                    }
                }).setOutCancel(isClickOutCancel).show(((BaseAty) activity).getSupportFragmentManager());
    }

    /**
     * Shortest overload. It shows no title, allows no outside cancel and uses the app's sure_text
     * as the button label, so only the button can close it.
     */
    public static void oneButtonDialog(final Context activity,  final String tipContentText,final OnOneBtnDialogListener onDialogListener) {
        // Calls the full overload with the title hidden and outside cancel off.
        oneButtonDialog(activity, false, false,activity.getResources().getString(R.string.sure_text), tipContentText, onDialogListener);
    }

    /**
     * Overload that lets the caller choose outside cancel and the button label while keeping the
     * title hidden.
     */
    public static void oneButtonDialog(final Context activity, final boolean isClickOutCancel, final String sureButtonText, final String tipContentText,final OnOneBtnDialogListener onDialogListener) {
        // Passes false for isShowTitle and forwards the remaining arguments unchanged.
        oneButtonDialog(activity, false, isClickOutCancel, sureButtonText, tipContentText, onDialogListener);
    }

    /**
     * Full single-button alert. The title is shown on request, the message and label follow the
     * same null-or-empty fallbacks as the two-button dialog, and the only callback is onSure("").
     */
    public static void oneButtonDialog(final Context activity, final boolean isShowTitle, final boolean isClickOutCancel,final String sureButtonText,final String tipContentText,
                                       final OnOneBtnDialogListener onDialogListener) {
        NiceDialog.init().setLayoutId(R.layout.dialog_one_button_layout).setConvertListener(
                new ViewConvertListener() {
                    @Override
                    protected void convertView(final ViewHolder holder, final BaseNiceDialog baseNiceDialog) {
                        TextView tvTitle = holder.getView(R.id.tv_title);
                        // The title is only ever made visible here, never hidden, so when the flag
                        // is false its visibility is whatever the layout declares.
                        if (isShowTitle){
                            tvTitle.setVisibility(View.VISIBLE);
                        }
                        TextView tvContent = holder.getView(R.id.tv_content);
                        TextView tvSure = holder.getView(R.id.tv_sure);
                        // A null or empty message becomes "", and a null or empty label becomes
                        // sure_text; for example, (null, "") gives a blank message and the default
                        // button text.
                        tvContent.setText("".equals(tipContentText)||null==tipContentText?"":tipContentText);
                        tvSure.setText("".equals(sureButtonText)||null==sureButtonText?activity.getString(R.string.sure_text):sureButtonText);
                        // When outside cancel is on, root taps close the alert without calling
                        // onSure, so the caller gets no callback in that case.
                        if (isClickOutCancel) {
                            holder.setOnClickListener(R.id.ll_root_layout, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    baseNiceDialog.dismiss();
                                }
                            });
                        }
                        holder.setOnClickListener(R.id.tv_sure, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Dismisses before notifying, and always passes an empty string.
                                baseNiceDialog.dismiss();
                                if (null != onDialogListener) {
                                    onDialogListener.onSure("");
                                }
                            }
                        });
                    }
                }).setOutCancel(isClickOutCancel).show(((BaseAty) activity).getSupportFragmentManager());
    }


    /**
     * Single-method callback for the one-button alert. Its only event is the confirm press, which
     * passes "".
     */
    public interface OnOneBtnDialogListener {
        void onSure(String str);
    }

    /**
     * Confirmation before turning off push notifications, with fixed content from its layout. It
     * reports onCancel or onSure("") and needs a BaseAty context for the cast.
     */
    public static void closePushSwitchTipDialog(final Context context, final boolean isClickOutCancel,
                                          final OnDialogListener onDialogListener) {
        final NiceDialog dialog = NiceDialog.init();
        dialog.setLayoutId(R.layout.dialog_close_push_switch_tip_layout).setConvertListener(new ViewConvertListener() {
            @Override
            public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                // Root taps dismiss silently only when outside cancel is allowed.
                if (isClickOutCancel) {
                    holder.setOnClickListener(R.id.ll_root_layout, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                }
                holder.setOnClickListener(R.id.tv_cancel, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Cancel dismisses and then calls onCancel, so the caller can restore the
                        // switch.
                        dialog.dismiss();
                        if (null != onDialogListener) {
                            onDialogListener.onCancel();
                        }
                    }
                });
                holder.setOnClickListener(R.id.tv_sure, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        if (null != onDialogListener) {
                            // Confirm dismisses and then calls onSure with "", since there is no
                            // input to report.
                            onDialogListener.onSure("");
                        }
                    }
                });
            }
        }).setOutCancel(isClickOutCancel).show(((BaseAty) context).getSupportFragmentManager());
    }

    /**
     * 删除弹出
     *
     * @param aty
     * @param onDeleteTipBottomDialogListsner
     */
    public static void bottomDeleteDialog(final BaseAty aty, final String tipText,final OnDeleteTipBottomDialogListsner onDeleteTipBottomDialogListsner) {
        // Bottom sheet confirmation whose title is the caller's tipText, set directly without
        // formatting. It reports SURE (0) or CANCEL (-1) via OnDeleteTipBottomDialogListsner.
        NiceDialog.init().setLayoutId(R.layout.dialog_delete_bottom_with_title).setConvertListener(
                new ViewConvertListener() {
                    @Override
                    protected void convertView(final ViewHolder holder, final BaseNiceDialog baseNiceDialog) {
                        TextView tvTitle = holder.getView(R.id.tv_title);
                        // Unlike the relation dialogs, the text is used as given, so format
                        // characters in it are displayed literally.
                        tvTitle.setText(tipText);
                        holder.setOnClickListener(R.id.rl_root, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // A root tap closes without a callback.
                                baseNiceDialog.dismiss();
                            }
                        });
                        holder.setOnClickListener(R.id.tv_sure, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                baseNiceDialog.dismiss();
                                if (onDeleteTipBottomDialogListsner != null) {
                                    // Confirm reports SURE (0) after dismissing.
                                    onDeleteTipBottomDialogListsner.onSelectedItem(OnDeleteTipBottomDialogListsner.SURE);
                                }
                            }
                        });
                        holder.setOnClickListener(R.id.tv_cancel, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                baseNiceDialog.dismiss();
                                if (onDeleteTipBottomDialogListsner != null) {
                                    // Cancel reports CANCEL (-1) after dismissing.
                                    onDeleteTipBottomDialogListsner.onSelectedItem(OnDeleteTipBottomDialogListsner.CANCEL);
                                }
                            }
                        });
                    }
                }).setOutCancel(true).setShowBottom(true).show(aty.getSupportFragmentManager());
    }
}
