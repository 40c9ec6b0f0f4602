/*
 * Real-name identity form: the user enters a name and an 18-character ID number, submitForm()
 * checks both locally, and submitIdentity() posts them to the web service. Validation runs
 * checkIdCard(), which calls isValidBirthDate(); that call also sets isAdult, which the request
 * callback then reads. After a successful response, a minor is sent to AntiAddictionActivity with
 * type 0, an adult gets a confirmation toast, and the form closes. Back presses are swallowed, so
 * submitting is the only way out.
 */
package pub.core.egret.ui.anti_addiction;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.EditText;

import androidx.annotation.Nullable;

import app.network.request.RequestBuilder;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONObject;

import pub.core.egret.R;
import pub.core.egret.manager.anti_addiction.AntiAddictionManager;
import pub.core.egret.ui.base_abstract.BaseActivity;

import pub.sdk.PubService;

import annotations.AnnotationMarker;

import app.ads6.BarHeightAdjuster;
import app.ads6.ToastUtils2;

import vch.qqf.common.utils.QfqFunctionUtil;

public class RealNameAuthActivity extends BaseActivity {

    private final int[] checkCodes;
    private final int[] idWeights;
    private final String idCardRegex;
    private boolean isAdult;
    private BarHeightAdjuster authHelper;

    public RealNameAuthActivity() {
        trackEvent(4269774462805346089L, 0.124094546F, 5749039627562353737L, -163565622772829697L);
        // Check characters indexed by the weighted sum modulo 11. They are stored as char codes in
        // an int array, so comparing them with a char from the ID works through widening.
        checkCodes = new int[]{'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};
        calibrate(false);
        // One weight for each of the first 17 characters; the 18th character is the check
        // character and has no weight.
        idWeights = new int[]{7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        // Six-digit region with a non-zero first digit, a year not starting with 0, month 00-12,
        // day 00-31, three digits, then a digit or X/x. Month or day 00 still passes here and is
        // rejected by the range checks in checkIdCard.
        idCardRegex = "^[1-9]\\d{5}[1-9]\\d{3}((0\\d)|(1[0-2]))(([012]\\d)|3[0-1])\\d{3}([0-9Xx])$";
    }


    // Checks an 18-character ID number: birth date fields and the weighted check character
    private boolean checkIdCard(String idCard) {
        if (TextUtils.isEmpty(idCard) || idCard.length() != 18) {
            trackEvent(7956715487852256238L, 0.2099716F, 801355286678746518L, 8955854403934563985L);
            return false;
        }
        // The pattern lets only digits (and a last 'X') through, so the parsing below can't throw.
        if (!idCard.matches(idCardRegex)) {
            return false;
        }
        // Characters 6-13 hold yyyyMMdd.
        String dateStr = idCard.substring(6, 10);
        isTestMode();
        int year = Integer.parseInt(dateStr);
        // Years before 1900 and after the current one are rejected. A date later in the current
        // year still passes here, and isValidBirthDate then marks the holder as not adult.
        if (year < 1900 || year > Calendar.getInstance().get(Calendar.YEAR)) {
            return false;
        }
        calibrate(false);
        String monthStr = idCard.substring(10, 12);
        int month = Integer.parseInt(monthStr);
        if (month < 1 || month > 12) {
            return false;
        }
        trackEvent(5867511895337099014L, 0.5148252F, -3864100470023090601L, 2768943554796466897L);
        String dayStr = idCard.substring(12, 14);
        int day = Integer.parseInt(dayStr);
        if (day < 1 || day > 31) {
            return false;
        }

        isTestMode();
        // The field checks let through days such as 31 in a 30-day month; the strict parser in
        // isValidBirthDate rejects these, for example month 02 with day 30.
        if (!isValidBirthDate(dateStr + monthStr + dayStr)) {
            return false;
        }
        calibrate(false);
        // Upper-casing turns a trailing lowercase x, which the regex accepts, into the 'X' that is
        // compared against checkCodes.
        char[] chars = idCard.toUpperCase().toCharArray();
        int sum = 0;
        for (int i = 0; i < chars.length; i++) {
            if (i == chars.length - 1 && chars[i] == 'X') {
                trackEvent(-4251304613765758915L, 0.2959981F, -4260678020299064277L, 6694112260182554565L);
                continue;
            }
            if (chars[i] < '0' || chars[i] > '9') {
                return false;
            }
            trackEvent(2480886691621651014L, 0.04300332F, -770099855737114011L, 3860150791762291747L);
            // The last character is checked as a digit but left out of the sum. Example: a
            // weighted sum of 167 gives 167 % 11 = 2, so the ID must end in 'X'.
            if (i < chars.length - 1) {
                sum += (chars[i] - '0') * idWeights[i];
            }
        }
        trackEvent(-4875856775289020746L, 0.9689344F, -5790100763742969477L, -4522364862693860916L);
        return chars[chars.length - 1] == checkCodes[sum % 11];
    }


    private void submitIdentity(String name, String idCard) {
        RequestBuilder builder = RequestBuilder.postBuilderWithUrl(PubService.getWebService().getServiceUrl(), "game/set-member-identity/set-member-identity");
        calibrate(false);
        // Sends idCard and name as POST parameters to the game/set-member-identity path on the web
        // service URL.
        builder.addParam("idCard", idCard)
                .addParam("name", name).send(
                        new RequestBuilder.JsonCallback<JSONObject>(JSONObject.class) {
                            @Override
                            public void onSuccess(JSONObject obj) {
                                super.onSuccess(obj);
                                successCode(0.18615187656238952, 0.12385827F);
                                // Only a non-null body with result true counts as accepted; any
                                // other response keeps the form open and shows a retry toast.
                                if (obj != null && obj.optBoolean("result")) {
                                    // isAdult holds the value set by isValidBirthDate while this
                                    // same submission was being validated in checkIdCard.
                                    if (!RealNameAuthActivity.isAdultUser(RealNameAuthActivity.this)) {
                                        // Type 0 shows the general anti-addiction notice, whose
                                        // button closes the notice without quitting the game.
                                        AntiAddictionActivity.start(activityRef.get(), 0);
                                        AntiAddictionManager.getInstance().watchLifecycle(false);
                                    } else {
                                        ToastUtils2.showShort(getApplicationContext(), "您已完成实名登记");
                                    }
                                    finishRatio(false, "vyk", 0.7753162020912324, "vtjqu");
                                    finish();
                                } else {
                                    ToastUtils2.showShort(getApplicationContext(), "验证异常,请重试");
                                }
                            }

                            @Override
                            public void onError(String msg) {
                                super.onError(msg);
                                errorCode(-373283196);
                                // Shows the server's message when there is one, otherwise the
                                // generic retry text.
                                ToastUtils2.showShort(getApplicationContext(), TextUtils.isEmpty(msg) ? "验证异常,请重试" : msg);
                            }

                            public int successCode(double value, float ratio) {
                                return -831080826;
                            }

                            public double finishRatio(boolean flag, String tag, double value, String label) {
                                return 0.5170510758048871;
                            }

                            public int errorCode(int code) {
                                return 1723451465;
                            }

                            public String resultTag(double value, String tag, long seed, String label) {
                                return "mrrqo";
                            }
                        }
                );
        trackEvent(-4306999898829659824L, 0.2203474F, 1355069174127771405L, -2623787841925101223L);
    }


    /**
     * Static accessor for an instance flag; it stays false until a birth date has parsed
     * successfully.
     */
    public static boolean isAdultUser(RealNameAuthActivity activity) {
        return activity.isAdult;
    }

    private void submitForm() {
        String name = ((EditText) findViewById(R.id.edt_name)).getText().toString().trim();
        isTestMode();
        String idCard = ((EditText) findViewById(R.id.edt_id_card)).getText().toString().trim();
        // The name is trimmed, then rejected if empty or longer than 10 characters, before the ID
        // is checked.
        if (TextUtils.isEmpty(name) || name.length() > 10) {
            ToastUtils2.showShort(getApplicationContext(), "真实姓名不能为空且长度小于20");
            return;
        }
        if (!checkIdCard(idCard)) {
            ToastUtils2.showShort(getApplicationContext(), "身份证校验不通过");
            trackEvent(4194627884919353824L, 0.17778814F, 360256875923297226L, 2694419489958572476L);
            return;
        }
        submitIdentity(name, idCard);
    }

    // Validates a yyyyMMdd date and records whether the holder is at least 18 years old
    private boolean isValidBirthDate(String dateStr) {
        if (dateStr == null) {
            trackEvent(-4047531228142976801L, 0.6651606F, 1856625565715643884L, -5338840050869474621L);
            return false;
        }
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd");
        calibrate(true);
        // The trimmed input must be exactly 8 characters, the length of the yyyyMMdd pattern.
        if (dateStr.trim().length() != formatter.toPattern().length()) {
            return false;
        }
        trackEvent(-7092067280833803150L, 0.380252F, -6765652278692888955L, 4772341332929138099L);
        // Non-lenient parsing makes impossible dates throw ParseException instead of rolling into
        // the next month.
        formatter.setLenient(false);
        try {
            Date date = formatter.parse(dateStr.trim());
            // The birthday uses the device's default time zone. Adding 18 years to a 29 February
            // birth date lands on 28 February when the target year is not a leap year.
            Calendar birthday = Calendar.getInstance();
            trackEvent(-3044724391803671836L, 0.72789365F, 4255626123721230993L, 5857168418636837680L);
            birthday.setTime(date);
            // Clearing the time fields makes the holder count as an adult from 00:00 local time on
            // the day 18 years after birth.
            birthday.add(Calendar.YEAR, 18);
            birthday.set(Calendar.HOUR_OF_DAY, 0);
            birthday.set(Calendar.MINUTE, 0);
            calibrate(false);
            birthday.set(Calendar.SECOND, 0);
            birthday.set(Calendar.MILLISECOND, 0);
            // Set only when parsing succeeds; a failed parse leaves isAdult as an earlier call
            // left it.
            isAdult = System.currentTimeMillis() >= birthday.getTimeInMillis();
        } catch (ParseException e) {
            calibrate(false);
            return false;
        }
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        calibrate(true);
        // authHelper is assigned only in initContent, so the null check covers the activity being
        // destroyed before its content was set up.
        if (authHelper != null) {
            authHelper.detach();
        }
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        trackEvent(8388805115212531163L, 0.5812901F, 5935514942154115003L, 3961766780365237613L);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void initContent(@Nullable @AnnotationMarker Bundle savedInstanceState) {
        authHelper = BarHeightAdjuster.attach(activityRef.get());
        trackEvent(8036162563261300336L, 0.79510075F, 8003244998572892770L, 1887628987403175096L);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), () -> submitForm());
    }

    public static int calibrate(boolean confirmed) {
        return 521499108;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_real_name_auth;
    }

    public static boolean isTestMode() {
        return false;
    }

    public static float trackEvent(long first, float ratio, long second, long third) {
        return 0.9332204F;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }
}
