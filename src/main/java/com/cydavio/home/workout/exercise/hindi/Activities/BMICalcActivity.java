/*
 * Computes a body mass index from the age, weight, height and sex the user enters, then shows the
 * value and its class in a popup dialog. On each Calculate tap, the handler switches to English if
 * another language is selected, checks the three required fields and parses the numbers. It picks
 * a BmiHelper formula from the two unit spinners, builds a fresh result dialog and colours it by
 * BMI band. Afterwards it switches back to the previous language. The dialog's views are stored in
 * fields, so showCustomDialog must run before they are filled. The height-unit spinner hides the
 * inch field at position 1.
 */
package com.cydavio.home.workout.exercise.hindi.Activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewpager.widget.ViewPager;

import com.cydavio.home.workout.exercise.hindi.R;
import com.cydavio.home.workout.exercise.hindi.common.BmiHelper;
import com.cydavio.home.workout.exercise.hindi.common.CommonUtil;
import com.cydavio.home.workout.exercise.hindi.common.ConfigValues;
import com.cydavio.home.workout.exercise.hindi.common.LocaleManager;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.text.SimpleDateFormat;
import java.util.Date;

public class BMICalcActivity extends BaseActivity {
    public static final String ARG_PAGE = "ARG_PAGE";

    ArrayAdapter<CharSequence> adapter;
    /**
     * This field keeps its value between taps. If the spinner positions match none of the four
     * unit pairs, the last result, or 0 at first, is shown again.
     */
    private float bmiResult;
    private Button calculateBtn;
    private Button cancelBtn;
    private String classify;
    Context context;
    private String currentlangcode;
    private AppCompatEditText editAgeText;
    private RadioButton editFemale;
    private AppCompatEditText editHeightInchText;

    private AppCompatEditText editHeightText;
    private Spinner editHeightunit;
    private RadioButton editMale;
    private AppCompatEditText editWeightText;
    private Spinner editWeightunit;
    /**
     * imageView, infoSuggest and userInfo are filled by showCustomDialog on every calculation, so
     * they always point at the newest dialog's views.
     */
    private ImageView imageView;
    private TextView infoResult;

    private TextView infoSuggest;
    private int mPageNo;
    private int result_bmi;
    private String strDate;
    private String userAge;
    private String userHeightUnit;
    private int userHeightUnitPos;
    private double userHight;
    private double userHightInch;
    private int userId;
    private TextView userInfo;
    private String userSex;
    private int userStatus;
    private double userWeight;
    private String userWeightUnit;
    private int userWeightUnitPos;
    ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bmicalc);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Body Mass Index Calculator");

        oncreatemethods();
    }

    /**
     * Binds the form views and wires the spinner and the two buttons. Every field it sets is used
     * later by the click handlers.
     */
    private void oncreatemethods() {
        editAgeText = findViewById(R.id.editAge);
        editWeightText = findViewById(R.id.editWidth);
        editWeightunit = findViewById(R.id.editWeight_unit);
        editHeightText = findViewById(R.id.editHeight);
        editHeightInchText = findViewById(R.id.editHeightInch);
        editHeightunit = findViewById(R.id.editHeight_unit);
        editMale = findViewById(R.id.editRadioMale);
        // Male is preselected, so userSex normally comes out as Male or Female rather than the
        // empty fallback.
        editMale.setChecked(true);
        editFemale = findViewById(R.id.editRadioFemale);
        calculateBtn = findViewById(R.id.editCalculate);
        cancelBtn = findViewById(R.id.editCancel);
        settingsHeightSpinners();
        calculateBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    // Calculation runs under the English locale; the previous language is restored afterwards
                    currentlangcode = CommonUtil.getSelectedLangCode(getApplicationContext());
                    if (!ConfigValues.LangCodeenglish.equals(currentlangcode)) {
                        changelang(ConfigValues.LangCodeenglish);
                    }
                    strDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
                    userAge = editAgeText.getText().toString();
                    // Checks run in the order age, weight, height. Only the first empty one gets
                    // an error and nothing is computed. The inch field is never required.
                    if (userAge.trim().length() == 0) {
                        editAgeText.setError("enter age");
                    } else if (editWeightText.getText().toString().trim().length() == 0) {
                        editWeightText.setError("enter weight");
                    } else if (editHeightText.getText().toString().trim().length() == 0) {
                        editHeightText.setError("enter height");
                    } else {
                        userSex = editMale.isChecked() ? "Male" : editFemale.isChecked() ? "Female" : "";
                        // Text that is not a number, such as "7a", gives a weight of 0.0 instead
                        // of stopping the calculation.
                        try {
                            userWeight = Double.parseDouble(editWeightText.getText().toString());
                        } catch (NumberFormatException e) {
                            userWeight = 0.0d;
                        }
                        userWeightUnit = editWeightunit.getSelectedItem().toString();
                        userWeightUnitPos = editWeightunit.getSelectedItemPosition();
                        try {
                            userHight = Double.parseDouble(editHeightText.getText().toString());
                        } catch (NumberFormatException e) {
                            userHight = 0.0d;
                        }
                        // An empty inch field, the usual case when it is hidden, parses to 0.0
                        // through this catch.
                        try {
                            userHightInch = Double.parseDouble(editHeightInchText.getText().toString());
                        } catch (NumberFormatException e) {
                            userHightInch = 0.0d;
                        }
                        userHeightUnit = editHeightunit.getSelectedItem().toString();
                        userHeightUnitPos = editHeightunit.getSelectedItemPosition();
                        userStatus = 1;
                        BmiHelper bmiHelper = new BmiHelper();
                        // Weight position 0 is used as is and position 1 goes through
                        // lbToKgConverter. Height position 1 is used as is, and position 0 is feet
                        // plus inches. Worked case: weight position 1 and height position 0 with 5
                        // ft, 10 in and 160 call getBMILb(5.0, 10.0, 160.0).
                        if (userWeightUnitPos == 0 && userHeightUnitPos == 1) {
                            bmiResult = (float) bmiHelper.getBMIKg(userHight, userWeight);
                        } else if (userWeightUnitPos == 1 && userHeightUnitPos == 1) {
                            bmiResult = (float) bmiHelper.getBMIKg(userHight, bmiHelper.lbToKgConverter(userWeight));
                        } else if (userWeightUnitPos == 0 && userHeightUnitPos == 0) {
                            bmiResult = (float) bmiHelper.getBMIKg(bmiHelper.feetInchToCmConverter(userHight, userHightInch), userWeight);
                        } else if (userWeightUnitPos == 1 && userHeightUnitPos == 0) {
                            bmiResult = (float) bmiHelper.getBMILb(userHight, userHightInch, userWeight);
                        }
                        classify = bmiHelper.getBMIClassification(bmiResult);
                        // This call must come before the setText lines below, because it assigns
                        // infoSuggest, userInfo and imageView.
                        showCustomDialog();
                        infoSuggest.setText("BMI - " + String.valueOf(bmiResult));
                        userInfo.setText("Your BMI is " + bmiHelper.getBMIClassification(bmiResult));
                        // The bands are below 18.5, below 25, below 30, and the rest. A BMI of
                        // 24.9 takes the second branch, while 30.0 falls through to the last.
                        if (bmiResult < 18.5d) {
                            userInfo.setTextColor(Color.rgb(0, 153, 232));
                            infoSuggest.setTextColor(Color.rgb(0, 153, 232));
                            imageView.setImageResource(R.drawable.ic_expressions_blue);
                        } else if (bmiResult < 25.0d) {
                            userInfo.setTextColor(Color.rgb(0, 174, 74));
                            infoSuggest.setTextColor(Color.rgb(0, 174, 74));
                            imageView.setImageResource(R.drawable.ic_expressions_green);
                        } else if (bmiResult < 30.0d) {
                            userInfo.setTextColor(Color.rgb(255, 198, 0));
                            infoSuggest.setTextColor(Color.rgb(255, 198, 0));
                            imageView.setImageResource(R.drawable.ic_expressions_yellow);
                        } else {
                            userInfo.setTextColor(Color.rgb(224, 25, 43));
                            infoSuggest.setTextColor(Color.rgb(224, 25, 43));
                            imageView.setImageResource(R.drawable.ic_expressions_red);
                        }
                    }
                } catch (Exception e) {
                }
                // This sits outside the try, so the earlier language is restored even when the
                // calculation throws and the exception is swallowed.
                if (!ConfigValues.LangCodeenglish.equals(currentlangcode)) {
                    changelang(currentlangcode);
                }
            }
        });
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Starts a new copy of this screen with empty fields. This one is not finished, so
                // it stays on the back stack beneath.
                Intent intent = new Intent(getBaseContext(), BMICalcActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Spinners usually report their first selection as the view is laid out, so the inch field's
     * starting visibility is also set here.
     */
    public void settingsHeightSpinners() {
        editHeightunit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Heights at position 1 ignore the inch value, so that position hides the inch
                // field and every other position shows it.
                if (position == 1) {
                    editHeightInchText.setVisibility(View.GONE);
                } else {
                    editHeightInchText.setVisibility(View.VISIBLE);
                }
            }

            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    /**
     * Builds a new, cancelable dialog on every call. The close button only dismisses it, and the
     * form stays as it was.
     */
    private void showCustomDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialogbmiresult);
        dialog.setCancelable(true);
        // The window's current attributes are copied and then sized to wrap content. They are
        // applied only after show().
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        imageView = dialog.findViewById(R.id.expicon);
        infoSuggest = dialog.findViewById(R.id.titlebmiresult);
        userInfo = dialog.findViewById(R.id.titlebmiresult1);
        dialog.findViewById(R.id.bt_close).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
        dialog.getWindow().setAttributes(layoutParams);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // This replaces BaseActivity's locale-aware version: the context is wrapped by ViewPump
        // only.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * The up arrow goes back and is consumed. Every other item goes to the superclass.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }
        onBackPressed();
        return true;
    }

    /**
     * Forwards to LocaleManager.setNewLocale with this activity. The calculate handler calls it in
     * pairs, once to switch to English and once to switch back.
     */
    public void changelang(String language) {
        setNewLocale(this, language);
    }

    private void setNewLocale(AppCompatActivity mContext, String language) {
        LocaleManager.setNewLocale(this, language);
    }
}
