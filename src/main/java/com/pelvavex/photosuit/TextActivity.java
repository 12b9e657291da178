/*
 * Lets the user type a caption, style it and save it as a cropped PNG whose path goes back to the
 * caller as the "text_path" result extra. The screen moves between an edit mode and a preview
 * mode. Edit mode shows the EditText with either the system keyboard or a custom keyboard view
 * built from R.xml.hindi_keyboard. Preview mode shows the text in a TextView, and the bottom bar
 * opens font, colour, shadow and bold/italic controls. Shared fields hold the current typeface,
 * colours, shadow settings and size, and each control handler changes one of them and re-applies
 * it to textView. back_flag records the mode, and saving renders textviewLayout from its drawing
 * cache to a file in internal storage before the activity finishes.
 */
package com.pelvavex.photosuit;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.PorterDuff;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.Build;
import android.os.Bundle;
import android.text.TextPaint;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.android.utils.Constant;
import com.android.utils.CustomKeyboardView;
import com.android.utils.Debug;
import com.android.utils.Utils;
import com.android.views.CropTransparent;
import com.google.android.material.textfield.TextInputLayout;
import com.pelvavex.Object.ColorModel;
import com.pelvavex.Object.FontModel;
import com.pelvavex.adapter.ColorAdapter;
import com.pelvavex.adapter.FontAdapter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public class TextActivity extends LocalBaseActivity {

    /**
     * Log tag taken from the runtime class name; used when the saved file path is logged.
     */
    private String TAG = getClass().getSimpleName();
    EditText messageEditText;
    TextView textView;
    CustomKeyboardView mKeyboardView;
    TextInputLayout messageInputLayout;
    ImageView img_done;
    LinearLayout buttonLayout;
    /**
     * Target file for the rendered PNG; both save paths assign it just before calling
     * getTextBitmap, which needs it set.
     */
    File textImageFile;
    /**
     * Size handed to TextView.setTextSize, which reads it as scaled pixels; the size seek bar
     * overwrites it. applyTextGradient also uses it for the gradient's start and end rows, but
     * only at the moment it runs.
     */
    private int textSize = 30;
    ImageView img_font, img_textColor, img_textStyle, img_normal_bold_font, img_singleColor, img_singleColor_seleted, img_multiColor, img_multiColor_seleted, inputKet;
    private LinearLayout ll_img_save;
    LinearLayout ll_img_font, ll_img_textColor, ll_img_textStyle, ll_img_normal_bold_font, ll_inputKet, ll_edit_text;
    /**
     * currentThemeColor is a fixed dark grey that onCreate multiplies onto the bottom-bar icons
     * and that edit mode reapplies to inputKet.
     */
    int currentThemeColor, Whitecolor;
    Button btn_default, btn_hindi;
    GradientDrawable gd, gd1;
    /**
     * Option panels; opening any one first resets the other two, so at most one is open.
     */
    LinearLayout fontLayout, colorLayout, textStyleLayout;
    /**
     * Container whose drawing cache becomes the saved image, so whatever it shows at save time is
     * what gets written.
     */
    RelativeLayout textviewLayout;

    /**
     * Custom keyboard layout, built anew each time the Hindi button is pressed.
     */
    private Keyboard mKeyboard;
    /**
     * Typeface last loaded from assets; the style dialog applies bold or italic on top of it.
     */
    private Typeface typeface;
    /**
     * Colours are kept as strings and parsed on every use: primary and secondary start as the
     * first two colour entries, shadow as entry 20.
     */
    private String primaryColor, secondaryColor, shadowColor;
    /**
     * One offset serves both x and y, so the shadow only ever moves diagonally. With the radius at
     * 0 the shadow layer is removed, so nothing shows until the radius bar moves.
     */
    private int shadowOffset = 0, shadowRadius = 0;
    /**
     * Which swatch the colour gallery writes to: true means primaryColor, false means
     * secondaryColor. It turns false only when img_multiColor is tapped while the checkbox is
     * checked.
     */
    private boolean singleColorSelected = true;
    /**
     * true draws flat primaryColor (a gradient from a colour to itself); false blends primaryColor
     * into secondaryColor. The checkbox sets it to the opposite of its checked state.
     */
    private boolean singleColorGradient = true;
    private ImageView img_save;
    /**
     * Chooses, on back from preview, between the save dialog and finishing at once.
     */
    private boolean isEditChange = true;

    Gallery fontGallery, colorGallery, shadowcolorGallery;
    SeekBar seekBar, shadwoXYSeekBar, shadowRadiosSeekBar, textOpacitySeekBar;
    CheckBox colorCheckBox;
    ColorAdapter colorAdapter, shadowcolorAdapter;
    FontAdapter fontAdapter;

    /**
     * These lists carry the isSelected flags the adapters draw. Each click handler clears every
     * flag, sets the tapped one and hands the whole list back to its adapter.
     */
    ArrayList<FontModel> font_data = new ArrayList<>();
    ArrayList<ColorModel> color_data = new ArrayList<>();
    /**
     * Built from the same colour strings as color_data but as separate objects, so the two
     * galleries keep separate flags.
     */
    ArrayList<ColorModel> shadow_color_data = new ArrayList<>();
    private AlertDialog materialDialog;

    int back_flag = 0;
    /**
     * Set to 1 when the system keyboard is chosen and to 0 when the custom keyboard is chosen.
     */
    int keyboard_flag = 0;
    /**
     * Written only by the style dialog's radio buttons; they decide which radio starts checked the
     * next time the dialog opens.
     */
    private boolean bold_italic = false, italic = false, bold = false;

    /**
     * The activity argument only supplies the system service. The window token always comes from
     * messageEditText, so the call acts on this screen's field.
     */
    public void hideSoftKeyboard(Activity activity) {
        InputMethodManager inputMethodManager =
                (InputMethodManager) activity.getSystemService(
                        Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(
                messageEditText.getWindowToken(), 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text);
        // The banner is requested into R.id.adLayout only when Utils reports a connection.
        if (Utils.isInternetConnected(getActivity())) {
            startLoadAdd(R.id.adLayout);
        }
        ll_img_save = (LinearLayout) findViewById(R.id.ll_img_save);
        img_save = (ImageView) findViewById(R.id.img_save);
        img_done = (ImageView) findViewById(R.id.img_done);
        buttonLayout = (LinearLayout) findViewById(R.id.buttonLayout);
        textviewLayout = (RelativeLayout) findViewById(R.id.textviewLayout);
        textView = (TextView) findViewById(R.id.textView);
        messageEditText = (EditText) findViewById(R.id.messageEditText);
        mKeyboardView = (CustomKeyboardView) findViewById(R.id.keyboardView);
        messageInputLayout = (TextInputLayout) findViewById(R.id.messageInputLayout);
        btn_default = (Button) findViewById(R.id.btn_default);
        btn_hindi = (Button) findViewById(R.id.btn_hindi);

        ll_img_font = (LinearLayout) findViewById(R.id.ll_img_font);
        ll_img_textColor = (LinearLayout) findViewById(R.id.ll_img_textColor);
        ll_img_textStyle = (LinearLayout) findViewById(R.id.ll_img_textStyle);
        ll_img_normal_bold_font = (LinearLayout) findViewById(R.id.ll_img_normal_bold_font);

        img_font = (ImageView) findViewById(R.id.img_font);
        img_textColor = (ImageView) findViewById(R.id.img_textColor);
        img_textStyle = (ImageView) findViewById(R.id.img_textStyle);
        img_normal_bold_font = (ImageView) findViewById(R.id.img_normal_bold_font);

        img_singleColor = (ImageView) findViewById(R.id.btn_singleColor);
        img_singleColor_seleted = (ImageView) findViewById(R.id.btn_singleColor_seleted);

        img_multiColor = (ImageView) findViewById(R.id.btn_multiColor);
        img_multiColor_seleted = (ImageView) findViewById(R.id.btn_multiColor_seleted);

        // The save button, the bottom-bar buttons and both swatches share mOnClickListener, which
        // tells them apart by identity.
        ll_img_save.setOnClickListener(mOnClickListener);

        ll_img_font.setOnClickListener(mOnClickListener);
        ll_img_textColor.setOnClickListener(mOnClickListener);
        ll_img_textStyle.setOnClickListener(mOnClickListener);
        ll_img_normal_bold_font.setOnClickListener(mOnClickListener);
        img_singleColor.setOnClickListener(mOnClickListener);
        img_multiColor.setOnClickListener(mOnClickListener);

        try {

            // Reads the saved theme colour, falling back to "#212121". Any exception in this block
            // is logged and onCreate carries on.
            String colorStr = Utils.getPref(getActivity(), "APP_COLOR_THEME", "#212121");
            int color = Color.parseColor(colorStr);

            img_done.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
            inputKet.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        } catch (Exception e) {
            Debug.PrintException(e);
        }


        // Pill backgrounds: a corner radius far above the button height rounds the ends fully. gd
        // marks the active keyboard choice and gd1 the inactive one, and the two keyboard handlers
        // swap them.
        gd = new GradientDrawable();
        gd.setColor(Color.parseColor("#212121"));
        gd.setCornerRadius(360f);

        gd1 = new GradientDrawable();
        gd1.setColor(Color.parseColor("#c6c6c6"));
        gd1.setCornerRadius(360f);

        btn_default.setBackground(gd);
        btn_hindi.setBackground(gd1);


        btn_default.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                btn_hindi.setBackground(gd1);
                btn_default.setBackground(gd);

                // Asks the input method to show for the field and hides the custom keyboard view,
                // so the two keyboards never show together.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(messageEditText, 0);

                mKeyboardView.setVisibility(View.GONE);
                keyboard_flag = 1;

            }
        });

        btn_hindi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                btn_default.setBackground(gd1);
                btn_hindi.setBackground(gd);

                // Switches to the Devanagari keyboard view and hides the system keyboard.
                hideSoftKeyboard(TextActivity.this);
                // The new listener writes straight into messageEditText, so typing on this
                // keyboard edits the same field as the system keyboard.
                mKeyboard = new Keyboard(TextActivity.this, R.xml.hindi_keyboard);
                mKeyboardView.setKeyboard(mKeyboard);
                mKeyboardView.setOnKeyboardActionListener(new BasicOnKeyboardActionListener(TextActivity.this, messageEditText, mKeyboardView));

                mKeyboardView.setVisibility(View.VISIBLE);
                keyboard_flag = 0;

            }
        });


        // Tapping the preview text returns to edit mode. The panels and preview are hidden, the
        // field and edit row are shown, the bottom bar is hidden, back_flag is set to 1 and the
        // system keyboard is requested. onCreate ends with the same sequence.
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fontLayout.setVisibility(View.GONE);
                textStyleLayout.setVisibility(View.GONE);
                textView.setVisibility(View.GONE);

                ll_edit_text.setVisibility(View.VISIBLE);
                resetLayouts();
                messageEditText.setVisibility(View.VISIBLE);
                messageInputLayout.setVisibility(View.VISIBLE);
                inputKet.setColorFilter(currentThemeColor);
                buttonLayout.setVisibility(View.GONE);
                messageEditText.requestFocusFromTouch();
                back_flag = 1;
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(messageEditText, 0);
                messageEditText.requestFocus();
            }
        });

        inputKet = (ImageView) findViewById(R.id.inputKet);

        // This fixed grey, not the APP_COLOR_THEME preference, tints the remaining icons.
        currentThemeColor = Color.parseColor("#212121");

        img_save.setColorFilter(currentThemeColor, PorterDuff.Mode.MULTIPLY);

        img_normal_bold_font.setColorFilter(currentThemeColor, PorterDuff.Mode.MULTIPLY);
        img_textColor.setColorFilter(currentThemeColor, PorterDuff.Mode.MULTIPLY);
        img_textStyle.setColorFilter(currentThemeColor, PorterDuff.Mode.MULTIPLY);

        inputKet.setColorFilter(currentThemeColor, PorterDuff.Mode.MULTIPLY);

        img_font.setColorFilter(currentThemeColor, PorterDuff.Mode.MULTIPLY);

        fontLayout = (LinearLayout) findViewById(R.id.fontLayout);
        colorLayout = (LinearLayout) findViewById(R.id.colorLayout);
        ll_inputKet = (LinearLayout) findViewById(R.id.ll_inputKet);
        textStyleLayout = (LinearLayout) findViewById(R.id.textStyleLayout);
        ll_edit_text = (LinearLayout) findViewById(R.id.ll_edit_text);
        ll_inputKet.setOnClickListener(mOnClickListener);
        ll_edit_text.setOnClickListener(mOnClickListener);

        // Each FontFamily entry is an asset path for Typeface.createFromAsset. The list is
        // replaced by whatever Utils.shuffleListFont returns, and its first item is marked
        // selected and becomes the starting font.
        font_data.clear();
        String[] res = getResources().getStringArray(R.array.FontFamily);
        for (int i = 0; i < res.length; i++) {
            font_data.add(new FontModel(res[i], false));
        }
        font_data = Utils.shuffleListFont(font_data);

        color_data.clear();
        // Each colorArray entry becomes two ColorModel objects, one for each gallery.
        String[] res1 = getResources().getStringArray(R.array.colorArray);
        for (int i = 0; i < res1.length; i++) {
            color_data.add(new ColorModel(res1[i], false));
            shadow_color_data.add(new ColorModel(res1[i], false));
        }

        fontAdapter = new FontAdapter(getActivity());
        fontGallery = (Gallery) findViewById(R.id.fontGallery);
        fontGallery.setAdapter(fontAdapter);
        if (font_data.size() > 0) {
            font_data.get(0).isSelected = true;
        }
        fontAdapter.addAll(font_data);
        fontGallery.setOnItemClickListener(mOnFontItemClickListener);

        colorAdapter = new ColorAdapter(getActivity());
        colorGallery = (Gallery) findViewById(R.id.colorGallery);
        colorGallery.setAdapter(colorAdapter);
        if (color_data.size() > 0) {
            color_data.get(0).isSelected = true;
        }
        colorAdapter.addAll(color_data);
        colorGallery.setOnItemClickListener(mOnColorItemClickListener);

        // The first two entries seed the colours, so colorArray needs at least two; the swatch
        // buttons are then tinted to match.
        primaryColor = colorAdapter.getItem(0).color;
        secondaryColor = colorAdapter.getItem(1).color;

        try {
            img_singleColor.setColorFilter(Color.parseColor(primaryColor));
            img_multiColor.setColorFilter(Color.parseColor(secondaryColor));
        } catch (Exception e) {
            Debug.PrintException(e);
        }
        shadowcolorAdapter = new ColorAdapter(getActivity());
        shadowcolorGallery = (Gallery) findViewById(R.id.shadowcolorGallery);
        shadowcolorGallery.setAdapter(shadowcolorAdapter);
        shadowcolorAdapter.addAll(shadow_color_data);
        shadowcolorGallery.setOnItemClickListener(mOnShadowColorItemClickListener);

        // Index 20 is the starting shadow colour, so the array needs at least 21 entries. Nothing
        // in the shadow gallery is marked selected at the start.
        shadowColor = shadowcolorAdapter.getItem(20).color;

        // One listener serves all four seek bars and switches on the bar id.
        seekBar = (SeekBar) findViewById(R.id.seekBar);
        seekBar.setOnSeekBarChangeListener(mOnSeekBarChangeListener);

        textOpacitySeekBar = (SeekBar) findViewById(R.id.textOpacitySeekBar);
        textOpacitySeekBar.setOnSeekBarChangeListener(mOnSeekBarChangeListener);

        shadwoXYSeekBar = (SeekBar) findViewById(R.id.shadwoXYSeekBar);
        shadwoXYSeekBar.setOnSeekBarChangeListener(mOnSeekBarChangeListener);

        shadowRadiosSeekBar = (SeekBar) findViewById(R.id.shadowRadiosSeekBar);
        shadowRadiosSeekBar.setOnSeekBarChangeListener(mOnSeekBarChangeListener);

        colorCheckBox = (CheckBox) findViewById(R.id.colorCheckBox);
        colorCheckBox.setOnClickListener(mOnColorCheckBoxClickListener);
        // Applies the starting font and, because singleColorGradient starts true, flat
        // primaryColor through a one-colour gradient.
        try {
            typeface = Typeface.createFromAsset(getActivity().getAssets(), fontAdapter.getItem(0).font);
            textView.setTypeface(typeface);
            if (singleColorGradient)
                applyTextGradient(primaryColor, primaryColor);
            else
                applyTextGradient(primaryColor, secondaryColor);

        } catch (Exception e) {
            e.printStackTrace();
        }

        if (Utils.isInternetConnected(getActivity())) {
            startLoadAdd(R.id.adLayout);
        }

        // The screen opens in edit mode, with every option panel closed and the edit button
        // unhighlighted.
        resetColorLayout();
        resetFontLayout();
        resetTextStyleLayout();

        ll_inputKet.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_unselected));
        back_flag = 1;
        fontLayout.setVisibility(View.GONE);
        textStyleLayout.setVisibility(View.GONE);
        textView.setVisibility(View.GONE);

        ll_edit_text.setVisibility(View.VISIBLE);
        resetLayouts();
        messageEditText.setVisibility(View.VISIBLE);
        messageInputLayout.setVisibility(View.VISIBLE);
        inputKet.setColorFilter(currentThemeColor);
        buttonLayout.setVisibility(View.GONE);
        messageEditText.requestFocusFromTouch();


        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(messageEditText, 0);
        // SOFT_INPUT_STATE_VISIBLE asks the window to show the keyboard once it gains focus. This
        // also covers the showSoftInput call above, which runs before the window is focused.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    @Override
    public void onDestroy() {
        // A failure in clearAdView is logged so that super.onDestroy still runs.
        try {
            clearAdView(true);

        } catch (Exception x) {
            Debug.PrintException(x);
        }
        super.onDestroy();
    }

    // Vertical two-color gradient over the text, spanning one to two text sizes from the top
    public void applyTextGradient(String primaryColor, String secondaryColor) {
        // The shader on the TextView's paint overrides its text colour. For example, with textSize
        // 30 the first colour holds down to y=30, blends until y=60, and CLAMP keeps the second
        // colour for everything below.
        TextPaint paint = textView.getPaint();
        Shader textShader = new LinearGradient(0, textSize, 0, textSize * 2,

                new int[]{
                        Color.parseColor(primaryColor),
                        Color.parseColor(secondaryColor)
                }, new float[]{0, 1}, Shader.TileMode.CLAMP);

        paint.setShader(textShader);
        paint.setStrokeWidth(5);
        textView.invalidate();
    }

    /**
     * Switches to preview: shows the bottom bar and the text view, hides the edit row, both
     * keyboards and the input layout, then copies the field into the text view.
     */
    private void setTEXT() {
        buttonLayout.setVisibility(View.VISIBLE);
        hideSoftKeyboard(TextActivity.this);
        ll_edit_text.setVisibility(View.GONE);
        mKeyboardView.setVisibility(View.GONE);
        messageInputLayout.setVisibility(View.GONE);
        textView.setVisibility(View.VISIBLE);
        try {
            String str = messageEditText.getText().toString();
            // An empty field shows R.string.enter_your_text instead, so back and save still render
            // something. Only the ll_edit_text button refuses empty text.
            if (str.equals("")) {
                str = getString(R.string.enter_your_text);
            }

            textView.setText(str);
            hideSoftKeyboard(TextActivity.this);
        } catch (Exception e) {
            Debug.PrintException(e);
        }
    }

    /**
     * Moves the selection mark to the tapped font, refreshes the gallery through addAll, and loads
     * that asset as the typeface shared with the style dialog.
     */
    AdapterView.OnItemClickListener mOnFontItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
            for (int i = 0; i < font_data.size(); i++) {
                font_data.get(i).isSelected = false;
            }
            font_data.get(position).isSelected = true;
            fontAdapter.addAll(font_data);
            typeface = Typeface.createFromAsset(getActivity().getAssets(), fontAdapter.getItem(position).font);
            textView.setTypeface(typeface);
        }
    };


    AdapterView.OnItemClickListener mOnColorItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
            Log.i("check", "in textcolor text" + position);
            for (int i = 0; i < color_data.size(); i++) {
                color_data.get(i).isSelected = false;
            }
            color_data.get(position).isSelected = true;
            colorAdapter.addAll(color_data);
            // The tapped colour goes to whichever swatch is active. For example, in two-colour
            // mode with the second swatch active, tapping entry 3 changes only secondaryColor, so
            // the text blends from the unchanged primary to the new colour.
            if (singleColorSelected)
                primaryColor = colorAdapter.getItem(position).color;
            else
                secondaryColor = colorAdapter.getItem(position).color;
// Re-applies the gradient for the current mode and then retints both swatch buttons to the current
// colours.
if(singleColorGradient){
    applyTextGradient(primaryColor, primaryColor);
}else
    applyTextGradient(primaryColor, secondaryColor);
            try {
                img_singleColor.setColorFilter(Color.parseColor(primaryColor));
                img_multiColor.setColorFilter(Color.parseColor(secondaryColor));
            } catch (Exception e) {
                Debug.PrintException(e);
            }
        }
    };


    /**
     * Picking a shadow colour removes the gradient shader and colours the text flat primaryColor.
     * The gradient comes back when applyTextGradient runs again, from a text colour tap or the
     * checkbox.
     */
    AdapterView.OnItemClickListener mOnShadowColorItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View v, int position, long id) {

            // The shadow gallery has its own selection flags, so the text colour marks stay.
            for (int i = 0; i < shadow_color_data.size(); i++) {
                shadow_color_data.get(i).isSelected = false;
            }
            shadow_color_data.get(position).isSelected = true;
            shadowcolorAdapter.addAll(shadow_color_data);
            shadowColor = shadowcolorAdapter.getItem(position).color;

            textView.getPaint().setShader(null);
            // Reuses the current radius and offset, so with radius 0 the new colour stays
            // invisible until the radius bar moves.
            textView.setShadowLayer(shadowRadius, shadowOffset, shadowOffset, Color.parseColor(shadowColor));
            textView.setTextColor(Color.parseColor(primaryColor));

            textView.invalidate();
        }
    };


    SeekBar.OnSeekBarChangeListener mOnSeekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {

        @Override
        public void onStopTrackingTouch(SeekBar bar) {
        }

        @Override
        public void onStartTrackingTouch(SeekBar bar) {
        }

        @Override
        public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
            switch (bar.getId()) {
                case R.id.seekBar:
                    // progress is used directly as the size in scaled pixels; textSize also moves
                    // the gradient rows the next time a gradient is applied.
                    textSize = progress;
                    textView.setTextSize(textSize);
                    break;

                case R.id.textOpacitySeekBar:
                    try {
                        // Divides by 100 to get alpha, for example 75 gives 0.75. This fades the
                        // whole view, shadow included.
                        textView.setAlpha((float) progress / 100);
                    } catch (Exception e) {
                        Debug.PrintException(e);
                    }
                    break;

                case R.id.shadwoXYSeekBar:
                    // Integer division then a shift of 10: progress 0 gives -10, 50 gives 0, and
                    // 73 gives 14 - 10 = 4. The same value moves the shadow along both axes.
                    shadowOffset = (progress / 5) - 10;
                    textView.setShadowLayer(shadowRadius, shadowOffset, shadowOffset, Color.parseColor(shadowColor));
                    textView.invalidate();
                    break;

                case R.id.shadowRadiosSeekBar:
                    // Integer division by 5: progress 37 gives radius 7, and anything below 5
                    // gives 0, which removes the shadow.
                    shadowRadius = progress / 5;
                    textView.setShadowLayer(shadowRadius, shadowOffset, shadowOffset, Color.parseColor(shadowColor));
                    textView.invalidate();
                    break;


            }
        }
    };

    View.OnClickListener mOnColorCheckBoxClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            boolean checked = ((CheckBox) view).isChecked();
            // Only singleColorGradient changes here; the swatch chosen for editing stays as it
            // was.
            if (checked) {
                singleColorGradient = false;
                applyTextGradient(primaryColor, secondaryColor);
            } else {
                singleColorGradient = true;
                applyTextGradient(primaryColor, primaryColor);
            }
        }
    };

    /**
     * Dismisses the dialog if it is showing, then cancels it and drops the reference. A null
     * dialog does nothing, and any exception is logged.
     */
    private void dismissAlertDialog() {
        try {
            if (materialDialog != null) {
                if (materialDialog.isShowing()) {
                    materialDialog.dismiss();
                }
                materialDialog.cancel();
                materialDialog = null;
            }
        } catch (Exception e) {
            Debug.PrintException(e);
        }
    }

    /**
     * Closes every panel and unhighlights the edit button before opening the bold/italic dialog.
     */
    private void ApplyFontStyle() {
        resetFontLayout();
        resetColorLayout();
        resetTextStyleLayout();
        resetEditLayout();
        showFontStyleDialog();
    }

    private void ApplyTextStyle() {
        resetFontLayout();
        resetColorLayout();
        resetEditLayout();
        // The shadow colour gallery is offered only while the checkbox is unchecked. This is
        // rechecked each time the style panel is toggled.
        if (colorCheckBox.isChecked())
            shadowcolorGallery.setVisibility(View.GONE);
        else
            shadowcolorGallery.setVisibility(View.VISIBLE);
        // hideView and showView change visibility only when their fade ends, so this test sees the
        // state left by the last finished animation.
        if (textStyleLayout.getVisibility() == View.VISIBLE) {
            hideView(textStyleLayout);
            try {
                ll_img_textStyle.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_unselected));
            } catch (Exception x) {
                Debug.PrintException(x);
            }
        } else {
            showView(textStyleLayout);
            try {
                ll_img_textStyle.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_selected));
            } catch (Exception x) {
                Debug.PrintException(x);
            }
        }

    }

    /**
     * Toggles the colour panel after closing the font and style panels, highlighting or
     * unhighlighting its bar button to match.
     */
    private void ApplyTextColor() {
        resetFontLayout();
        resetTextStyleLayout();
        resetEditLayout();
        if (colorLayout.getVisibility() == View.VISIBLE) {
            hideView(colorLayout);
            try {
                ll_img_textColor.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_unselected));
            } catch (Exception x) {
                Debug.PrintException(x);
            }
        } else {
            // When the panel opens, the swatch marks are normalised. The second mark stays if it
            // is showing, otherwise the first is shown, so exactly one mark is visible.
            if(img_multiColor_seleted.getVisibility()==View.VISIBLE){
                img_singleColor_seleted.setVisibility(View.GONE);
                img_multiColor_seleted.setVisibility(View.VISIBLE);
            }else{
                img_singleColor_seleted.setVisibility(View.VISIBLE);
                img_multiColor_seleted.setVisibility(View.GONE);
            }
            showView(colorLayout);
            try {
                ll_img_textColor.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_selected));
            } catch (Exception x) {
                Debug.PrintException(x);
            }
        }
    }

    /**
     * Same toggle pattern for the font panel, after closing the colour and style panels.
     */
    private void ApplyFont() {
        resetColorLayout();
        resetTextStyleLayout();
        resetEditLayout();
        if (fontLayout.getVisibility() == View.VISIBLE) {
            hideView(fontLayout);
            try {
                ll_img_font.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_unselected));
            } catch (Exception x) {
                Debug.PrintException(x);
            }
        } else {
            showView(fontLayout);
            try {
                ll_img_font.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_selected));
            } catch (Exception x) {
                Debug.PrintException(x);
            }
        }
    }

    /**
     * The reset helpers hide their panel at once, with no fade, and return its bar button to the
     * unselected colour. A failure in getColor is logged.
     */
    private void resetFontLayout() {
        fontLayout.setVisibility(View.INVISIBLE);
        try {
            ll_img_font.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_unselected));
        } catch (Exception x) {
            Debug.PrintException(x);
        }
    }

    private void resetColorLayout() {
        colorLayout.setVisibility(View.INVISIBLE);
        try {
            ll_img_textColor.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_unselected));
        } catch (Exception x) {
            Debug.PrintException(x);
        }
    }

    private void resetTextStyleLayout() {
        textStyleLayout.setVisibility(View.INVISIBLE);
        try {
            ll_img_textStyle.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_unselected));
        } catch (Exception x) {
            Debug.PrintException(x);
        }
    }

    /**
     * Only unhighlights the edit button; there is no panel to hide for it.
     */
    private void resetEditLayout() {
        try {
            ll_inputKet.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_unselected));
        } catch (Exception x) {
            Debug.PrintException(x);
        }
    }

    /**
     * Fades alpha to 0 over 100 ms and marks the view INVISIBLE when the fade ends; before Jelly
     * Bean it only changes visibility. Setting a listener replaces the one an earlier call left on
     * the same view's animator.
     */
    public void hideView(final View v) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            v.animate().alpha(0f).setDuration(100).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    v.setVisibility(View.INVISIBLE);
                }
            });
        } else {
            v.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Fades alpha back to 1, which undoes the zero alpha that hideView leaves. The view becomes
     * VISIBLE only when the fade ends.
     */
    public void showView(final View v) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            v.animate().alpha(1f).setDuration(100).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    v.setVisibility(View.VISIBLE);
                }
            });
        } else {
            v.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Builds a full-screen, title-less dialog with a transparent window. Each radio button
     * dismisses the dialog, rewrites the three flags and reapplies the current typeface with the
     * matching style.
     */
    private void showFontStyleDialog() {
        try {
            final Dialog dialog = new Dialog(Utils.GetDialogContext(getActivity()));
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            if (dialog.getWindow() != null) {
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                dialog.getWindow().setLayout(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                LayoutInflater layoutInflater = getLayoutInflater();
                View view = layoutInflater.inflate(R.layout.dialog_text_style, null);
                ImageView btn_close = (ImageView) view.findViewById(R.id.iv_close_dialog);
                RadioButton radio_normal = (RadioButton) view.findViewById(R.id.radio_normal);
                RadioButton radio_bold = (RadioButton) view.findViewById(R.id.radio_bold);
                RadioButton radio_italic = (RadioButton) view.findViewById(R.id.radio_italic);

                radio_normal.setChecked(false);
                radio_bold.setChecked(false);
                radio_italic.setChecked(false);

                // bold is tested before italic; with neither flag set, normal starts checked.
                if (bold)
                    radio_bold.setChecked(true);
                else if (italic)
                    radio_italic.setChecked(true);
                else
                    radio_normal.setChecked(true);

                dialog.setContentView(view);
                dialog.show();
                btn_close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

                radio_normal.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        bold = false;
                        italic = false;
                        bold_italic = false;
                        // The style is applied on top of the current font.
                        currentStyle = Typeface.NORMAL;
                        textView.setTypeface(typeface, currentStyle);

                    }
                });

                radio_bold.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        bold = true;
                        italic = false;
                        bold_italic = false;
                        currentStyle = Typeface.BOLD;
                        textView.setTypeface(typeface, currentStyle);
                    }
                });

                radio_italic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        italic = true;
                        bold = false;
                        bold_italic = false;
                        currentStyle = Typeface.ITALIC;
                        textView.setTypeface(typeface, currentStyle);
                    }
                });
            }
        } catch (Exception e) {
            Debug.PrintException(e);
        }
    }

    /**
     * Lays textviewLayout out at its measured size, takes its drawing cache, trims the transparent
     * edges with CropTransparent.crop and writes a PNG at quality 100, truncating any earlier
     * file. A write failure is only logged, and the path is returned all the same.
     */
    private String getTextBitmap() {
        textviewLayout.setDrawingCacheEnabled(true);
        textviewLayout.layout(0, 0, textviewLayout.getMeasuredWidth(), textviewLayout.getMeasuredHeight());
        Bitmap bitmap = CropTransparent.crop(textviewLayout.getDrawingCache(true));
        try {
            FileOutputStream out = new FileOutputStream(textImageFile);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
        } catch (IOException e) {
            Debug.PrintException(e);
        }
        Utils.refreshdeleteGallery(getActivity(), textImageFile);
        Debug.e(TAG, "text_path:" + textImageFile.getAbsolutePath());
        return textImageFile.getAbsolutePath();
    }

    /**
     * Same render as getTextBitmap but with no cropping and no file. The returned bitmap is the
     * view's own drawing cache.
     */
    private Bitmap getTextDrawingBitmap() {
        textviewLayout.setDrawingCacheEnabled(true);
        textviewLayout.layout(0, 0, textviewLayout.getMeasuredWidth(), textviewLayout.getMeasuredHeight());
        return textviewLayout.getDrawingCache(true);
    }

    /**
     * Uses GONE rather than the INVISIBLE the reset helpers use, so the panels give up their space
     * in edit mode.
     */
    private void resetLayouts() {
        colorLayout.setVisibility(View.GONE);
        fontLayout.setVisibility(View.GONE);
        textStyleLayout.setVisibility(View.GONE);
    }

    View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                // Sets the shared Common_Counter preference to 0 and then increments it, on every
                // click, before processAd runs.
                Utils.setPref(getActivity(), "Common_Counter", 0);
                Utils.incrementCommonCounter(getActivity());
            } catch (Exception e) {
                Debug.PrintException(e);
            }
            processAd();
            // Without storage permission, every button here, edit and save included, only opens
            // the permission dialog and returns.
            if (!canReadWritePermission()) {
                openReadWritePermissionDialog(Constant.READ_WRITE_PERMISSION);
                return;
            }

            // The edit button closes the panels and enters edit mode with the system keyboard,
            // leaving back_flag at 1 so that back returns to preview.
            if (v == ll_inputKet) {
                resetColorLayout();
                resetFontLayout();
                resetTextStyleLayout();

                ll_inputKet.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_unselected));
                back_flag = 1;
                fontLayout.setVisibility(View.GONE);
                textStyleLayout.setVisibility(View.GONE);
                textView.setVisibility(View.GONE);

                ll_edit_text.setVisibility(View.VISIBLE);
                resetLayouts();
                messageEditText.setVisibility(View.VISIBLE);
                messageInputLayout.setVisibility(View.VISIBLE);
                inputKet.setColorFilter(currentThemeColor);
                buttonLayout.setVisibility(View.GONE);
                messageEditText.requestFocusFromTouch();


                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(messageEditText, 0);

            } else if (v == ll_edit_text) {

                // This button moves to preview only when the field holds text; otherwise a toast
                // asks for input.
                if (!messageEditText.getText().toString().equals("")) {
                    setTEXT();
                } else {
                    Toast.makeText(TextActivity.this, "Please Write Something", Toast.LENGTH_SHORT).show();
                }
            } else if (v == ll_img_save) {
                // Shows the preview, renders it to Nature_1.png in the app's files directory,
                // overwriting the file on every save, and returns the path with RESULT_OK. The
                // work runs on the UI thread between the two setProgress calls.
                setProgress(true);
                setTEXT();
                textImageFile = new File(getFilesDir(), "Nature_1.png");
                Intent resultIntent = new Intent();
                resultIntent.putExtra("text_path", getTextBitmap());
                setProgress(false);
                setResult(RESULT_OK, resultIntent);
                finish();
            } else if (v == ll_img_font) {
                ApplyFont();
            } else if (v == ll_img_textColor) {
                ApplyTextColor();
            } else if (v == ll_img_textStyle) {
                ApplyTextStyle();
            } else if (v == ll_img_normal_bold_font) {
                ApplyFontStyle();
            }else if (v == img_singleColor) {
                img_singleColor_seleted.setVisibility(View.VISIBLE);
                img_multiColor_seleted.setVisibility(View.GONE);
                singleColorSelected = true;
            }else if (v == img_multiColor) {
                Debug.e("22","22222222--");
                // The second swatch can be chosen only in two-colour mode; with the checkbox
                // unchecked the tap changes nothing.
                if(colorCheckBox.isChecked()){
                    img_multiColor_seleted.setVisibility(View.VISIBLE);
                    img_singleColor_seleted.setVisibility(View.GONE);
                    singleColorSelected = false;
                }

            }
        }
    };


    @Override
    public void onBackPressed() {
        // Both ad calls run on every back press, before the mode is checked.
        processAd();
        rotateAd();
        // back_flag is 1 while the text is being edited and 0 in preview. The first back press
        // leaves editing and shows the preview, and a later one asks about saving.
        if (back_flag != 0) {
            hideSoftKeyboard(TextActivity.this);
            mKeyboardView.setVisibility(View.GONE);
            back_flag = 0;
            setTEXT();
        } else {
            // From preview, the save dialog decides when isEditChange is set; otherwise the
            // activity finishes without setting a result.
            if (isEditChange) {
                ShowSaveChangesDialog();
            } else {
                finish();
            }
        }

    }


    /**
     * Listener for the custom keyboard. Keys that carry output text are inserted into the given
     * field, enter and delete become key events for the activity, and the remaining callbacks do
     * nothing.
     */
    public class BasicOnKeyboardActionListener implements KeyboardView.OnKeyboardActionListener {

        private Activity mTargetActivity;
        EditText editText;
        CustomKeyboardView displayKeyboardView;

        public BasicOnKeyboardActionListener(Activity targetActivity, EditText addedit, CustomKeyboardView boardView) {
            mTargetActivity = targetActivity;
            editText = addedit;
            displayKeyboardView = boardView;
        }

        // Enter and delete keys are forwarded to the activity as key events
        @Override
        public void onKey(int primaryCode, int[] keyCodes) {
            if (primaryCode == KeyEvent.KEYCODE_ENTER || primaryCode == KeyEvent.KEYCODE_DEL) {
                // Only an ACTION_DOWN event is sent, stamped with the current time and flagged as
                // coming from a soft keyboard. The activity routes it to the focused view, so
                // delete acts on the field only while the field holds focus.
                long eventTime = System.currentTimeMillis();
                KeyEvent event = new KeyEvent(eventTime, eventTime,
                        KeyEvent.ACTION_DOWN, primaryCode, 0, 0, 0, 0,
                        KeyEvent.FLAG_SOFT_KEYBOARD | KeyEvent.FLAG_KEEP_TOUCH_MODE);
                mTargetActivity.dispatchKeyEvent(event);
            }
        }

        @Override
        public void onPress(int primaryCode) {
        }

        @Override
        public void onRelease(int primaryCode) {

        }

        @Override
        public void onText(CharSequence text) {
            // Inserts at the selection end: with "abcdef" and the caret at 3, inserting "xy" gives
            // "abcxydef". setText rebuilds the whole text, which is why the caret must be set
            // again afterwards. Any selected characters are kept, not replaced.
            int indexOfCurs = editText.getSelectionEnd();
            String leftStr = editText.getText().toString().substring(0, indexOfCurs);
            String rightStr = editText.getText().toString().substring(indexOfCurs);
            editText.setText(leftStr + text + rightStr);
            // The caret moves past the inserted text.
            editText.setSelection(indexOfCurs + text.length());
        }

        @Override
        public void swipeLeft() {

        }

        @Override
        public void swipeRight() {

        }

        @Override
        public void swipeDown() {
        }

        @Override
        public void swipeUp() {
        }

    }

    /**
     * Style chosen last in the style dialog; it starts as NORMAL and is passed with the typeface
     * each time a radio is tapped.
     */
    private int currentStyle = Typeface.NORMAL;

    /**
     * Full-screen dialog with close, exit and save. Close only dismisses the dialog, and save
     * repeats the save button's steps.
     */
    public void ShowSaveChangesDialog() {
        final Dialog dialog = new Dialog(Utils.GetDialogContext(getActivity()));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.getWindow().setLayout(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            LayoutInflater layoutInflater = getLayoutInflater();
            View view = layoutInflater.inflate(R.layout.dialog_save_change_2, null);
            final TextView tvTitleText = (TextView) view.findViewById(R.id.tvTitleText);
            tvTitleText.setTypeface(Utils.getBold(getActivity()));
            ImageView btn_close = (ImageView) view.findViewById(R.id.iv_close_dialog);
            TextView txt_save = (TextView) view.findViewById(R.id.txt_save);
            TextView txt_exit = (TextView) view.findViewById(R.id.txt_exit);
            dialog.setContentView(view);
            dialog.show();
            btn_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    processAd();
                    rotateAd();
                    dialog.dismiss();
                }
            });
            txt_exit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    processAd();
                    rotateAd();
                    dialog.dismiss();
                    // finish is deferred to onAdsDismissed, so the screen stays open while the ad
                    // runs and ends without a result.
                    processDirectAd(getActivity(), new LocalBaseActivity.OnAdsListner() {
                        @Override
                        public void onAdsDismissed() {
                            getActivity().finish();
                        }
                    });


                }
            });

            txt_save.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same steps as the ll_img_save branch: switch to preview, render to
                    // Nature_1.png, return the path with RESULT_OK and finish.
                    setProgress(true);
                    setTEXT();
                    textImageFile = new File(getFilesDir(), "Nature_1.png");
                    Intent resultIntent = new Intent();
                    resultIntent.putExtra("text_path", getTextBitmap());
                    setProgress(false);
                    setResult(RESULT_OK, resultIntent);
                    finish();

                }
            });
        }
    }
}
