package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * The one user the stub server serves and what its calls change: coins, check-in days, the
 * newcomer gift, bound accounts, share code, real-name identity, play time, the money box and
 * withdrawals. Each path works out its answer from the request and this state.
 */
class ServerState {
    /** Coins per check-in day of a 7-day round; 10000 coins are 1 yuan. */
    private static final int[] CHECKIN_COINS = {100, 200, 300, 400, 500, 600, 1000};
    private static final int FIRST_REWARD = 5000;
    private static final int NP_WITHDRAW_FEN = 30;
    private static final int CHECKIN_MULTIPLE = 2;
    private static final int GAME_MINUTES_LIMIT = 90;
    /** Seconds until the money box can be opened; the setting promotion.stub.moneyBoxSeconds changes it. */
    private final long moneyBoxSeconds = Long.getLong("promotion.stub.moneyBoxSeconds", 30 * 60);
    private static final int MONEY_BOX_COINS = 300;
    private static final String ALIPAY_APP_ID = "2021000100000001";
    private static final String ALIPAY_PID = "2088000100000001";

    private final String userId = "10001";
    private final String token = UUID.randomUUID().toString().replace("-", "");
    private String nickname = "游客10001";
    private String icon = "";
    private String openId = "";
    private boolean wechatBound;
    private boolean alipayBound;
    private String shareCode = "";
    private int coins;
    private int todayCoins;
    private LocalDate coinDay = LocalDate.now();
    private boolean firstRewardDone;
    private int checkinKeepDays;
    private int checkinCount;
    private LocalDate lastCheckin;
    /** Code and coins of the check-in reward that a video may still multiply. */
    private String multipleKey;
    private int multipleCoins;
    private boolean npWithdrawn;
    private final List<JsonObject> withdrawals = new ArrayList<>();
    private String identityName;
    private String identityCard;
    private int gameMinutes;
    private LocalDate gameDay = LocalDate.now();
    private long moneyBoxStart = System.currentTimeMillis();
    private final JsonObject memberFlags = new JsonObject();

    JsonObject answer(String path, JsonObject params) {
        // The app keeps some paths hidden (they come out empty), so those requests reach the bare
        // base URL; the login among them reads the user from the answer.
        if (path.equals("/")) return ok(user());
        if (path.endsWith("/home/getcheckinsetting")) return ok(checkinSetting());
        if (path.endsWith("/home/checkin")) return checkin(params);
        if (path.endsWith("/charge/multipledo")) return multiple(params);
        if (path.endsWith("/home/dofirst")) return doFirst();
        if (path.endsWith("/v1/getuser")) return ok(user());
        if (path.endsWith("/home/abtest")) return abTest(params);
        if (path.endsWith("/home/getappjsonconfig")) return ok(appJsonConfig());
        if (path.endsWith("/home/pullupappconfigconfig2")) return ok(pullUpConfig());
        if (path.endsWith("/home/setmemberflag")) return setMemberFlag(params);
        if (path.endsWith("/application/np-setting")) return ok(npSetting());
        if (path.endsWith("/application/per-with-draw-add")) return withdrawAdd(params);
        if (path.endsWith("/v2/withdraw/withdrawlist")) return ok(withdrawList());
        if (path.endsWith("/v1/bindsharecode")) return bindShareCode(params);
        if (path.endsWith("/share/bindwechat")) return bindWechat(params);
        if (path.endsWith("/share/bindalipay")) return bindAlipay(params);
        if (path.endsWith("/share/alipayrsasign")) return alipaySign(params);
        if (path.endsWith("/alipayprivatekeyget")) return alipayAppId(params);
        if (path.endsWith("/blank")) return ok(new JsonObject());
        if (path.endsWith("/ad/config")) return ok(adConfig());
        if (path.endsWith("/home/share-stat-data")) return ok(shareStats());
        if (path.endsWith("/valvoria/detail")) return ok(moneyBox());
        if (path.endsWith("/valvoria/award")) return moneyBoxAward();
        if (path.endsWith("/channel/screen-status")) return ok(screenStatus());
        if (path.endsWith("/ali/ali7-days-registration-withdraw-list")) return ok(sevenDayWithdrawList());
        if (path.endsWith("/v1/othertabs")) return ok(otherTabs());
        if (path.endsWith("/home/recommend2summary0602")) return ok(result(true));
        if (path.endsWith("/getthreedaynoinstalllist")) return ok(noInstallList());
        if (path.endsWith("/game/member-identity/member-identity")) return ok(identity());
        if (path.endsWith("/game/game-time/game-time")) return gameTime(params);
        if (path.endsWith("/game/set-member-identity/set-member-identity")) return setIdentity(params);
        return error(404, "unknown path: " + path);
    }

    // ---- envelope ----

    static JsonObject error(int status, String msg) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", status);
        answer.addProperty("msg", msg);
        return answer;
    }

    private JsonObject ok(JsonObject model) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", 0);
        answer.addProperty("msg", "");
        answer.add("model", model);
        answer.add("ext", ext());
        return answer;
    }

    /** The user figures every answer carries (plib UserExtModel / app.model.UserExtInfo). */
    private JsonObject ext() {
        rollDay();
        JsonObject ext = new JsonObject();
        ext.addProperty("systime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        ext.addProperty("ts", String.valueOf(System.currentTimeMillis() / 1000));
        ext.addProperty("token", token);
        ext.addProperty("ltype", wechatBound ? 1 : 0);
        ext.addProperty("uid", userId);
        ext.addProperty("sc", shareCode);
        ext.addProperty("coin", coins);
        ext.addProperty("today", todayCoins);
        ext.addProperty("cash", coins / 10000.0);
        return ext;
    }

    private void rollDay() {
        if (!coinDay.equals(LocalDate.now())) {
            coinDay = LocalDate.now();
            todayCoins = 0;
        }
    }

    private void addCoins(int amount) {
        rollDay();
        coins += amount;
        todayCoins += amount;
    }

    private static String param(JsonObject params, String key) {
        JsonElement value = params.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static JsonObject result(boolean result) {
        JsonObject model = new JsonObject();
        model.addProperty("result", result);
        return model;
    }

    // ---- check-in and newcomer gift ----

    private boolean checkedInToday() {
        return LocalDate.now().equals(lastCheckin);
    }

    /** Today's day (1-7) of the 7-day round: the day checked in today, or the one today's open check-in is. */
    private int keepDays() {
        if (checkedInToday()) {
            return checkinKeepDays;
        }
        boolean chain = LocalDate.now().minusDays(1).equals(lastCheckin);
        return chain ? checkinKeepDays % CHECKIN_COINS.length + 1 : 1;
    }

    /** A plain check-in (no video) pays half the day's coins; a video makes it whole. */
    private int plainCoins(int day) {
        return CHECKIN_COINS[day - 1] / 2;
    }

    private JsonObject checkinSetting() {
        JsonObject model = new JsonObject();
        JsonArray coinList = new JsonArray();
        for (int coin : CHECKIN_COINS) {
            coinList.add(coin);
        }
        boolean done = checkedInToday();
        long secondsToTomorrow = java.time.Duration.between(LocalTime.now(), LocalTime.MAX).getSeconds() + 1;
        model.add("checkinCoinList", coinList);
        model.addProperty("checkinCloseAD", false);
        model.addProperty("checkinCloseAble", 1);
        model.addProperty("checkinCountdown", done ? secondsToTomorrow : 0);
        model.addProperty("checkinFromGeneral", plainCoins(keepDays()));
        model.addProperty("checkinIsOpen", true);
        model.addProperty("checkinKeepDays", keepDays());
        model.addProperty("checkinRemain", done ? 0 : 1);
        model.addProperty("checkinTimes", 0);
        model.addProperty("checkVideoType", 0);
        model.addProperty("dwVideoType", 0);
        model.addProperty("firstReward", FIRST_REWARD);
        model.addProperty("firstStatus", firstRewardDone ? 0 : 1);
        model.addProperty("firstTitle", "领取{coin}元提现券");
        model.addProperty("isAutoEjectWindow", !done);
        model.addProperty("isAutoGetVideo", false);
        model.addProperty("isDisplayRPBtn", true);
        model.addProperty("isDoubleCheckin", true);
        model.addProperty("isNpCloseBtn", true);
        model.addProperty("npCountdown", 5);
        model.addProperty("npVideoType", 0);
        model.addProperty("npWithdraw", 1);
        model.addProperty("unShowAfterNp", false);
        model.addProperty("activate", true);
        model.addProperty("isautocheckin", false);
        model.addProperty("ischeckin", true);
        model.addProperty("noVideo4NewCommer", false);
        model.addProperty("showFullScreenVideo", false);
        return model;
    }

    private JsonObject checkin(JsonObject params) {
        if (checkedInToday()) {
            return error(1, "今日已签到");
        }
        int day = keepDays();
        checkinKeepDays = day;
        checkinCount++;
        lastCheckin = LocalDate.now();
        // a check-in through a video (the app sends its ad code, with its type) pays the day's
        // coins; a plain one pays its part and may still be multiplied through a video
        boolean video = !param(params, "adcode").isEmpty();
        int coin = video ? CHECKIN_COINS[day - 1] : plainCoins(day);
        addCoins(coin);
        JsonObject model = new JsonObject();
        model.addProperty("coin", coin);
        model.addProperty("checkinKeepDays", checkinKeepDays);
        multipleKey = video ? null : UUID.randomUUID().toString().replace("-", "").substring(0, 16);
        if (!video) {
            multipleCoins = coin;
            JsonObject multiple = new JsonObject();
            multiple.addProperty("mutiple", CHECKIN_MULTIPLE);
            multiple.addProperty("key", multipleKey);
            model.add("mutiple", multiple);
        }
        return ok(model);
    }

    private JsonObject multiple(JsonObject params) {
        String code = param(params, "code");
        if (multipleKey == null || !multipleKey.equals(code)) {
            return error(2, "奖励已领取或已失效");
        }
        // "mutiple" is the number of extra rewards promised: 2 makes the reward three times (x3)
        int extra = multipleCoins * CHECKIN_MULTIPLE;
        multipleKey = null;
        addCoins(extra);
        JsonObject model = new JsonObject();
        model.addProperty("coin", extra);
        model.addProperty("mutiple", CHECKIN_MULTIPLE);
        return ok(model);
    }

    private JsonObject doFirst() {
        if (firstRewardDone) {
            return error(3, "新人礼已领取");
        }
        firstRewardDone = true;
        addCoins(FIRST_REWARD);
        JsonObject model = new JsonObject();
        model.addProperty("coin", FIRST_REWARD);
        return ok(model);
    }

    // ---- user, binding, sharing ----

    private JsonObject user() {
        JsonObject model = new JsonObject();
        model.addProperty("id", userId);
        model.addProperty("icon", icon);
        model.addProperty("nickname", nickname);
        model.addProperty("isNewMember", checkinCount == 0 && !firstRewardDone);
        model.addProperty("shareCode", shareCode);
        model.addProperty("name", identityName == null ? "" : identityName);
        model.addProperty("idcard", identityCard == null ? "" : identityCard);
        model.addProperty("wechat", wechatBound ? 1 : 0);
        model.addProperty("alipay", alipayBound ? 1 : 0);
        model.addProperty("mobile", "");
        model.addProperty("time", coinDay.toString());
        return model;
    }

    private JsonObject bindShareCode(JsonObject params) {
        String code = param(params, "shareCode");
        if (code.isEmpty()) {
            return error(4, "邀请码不能为空");
        }
        if (!shareCode.isEmpty()) {
            return error(5, "已绑定邀请码");
        }
        shareCode = code;
        return ok(result(true));
    }

    private JsonObject bindWechat(JsonObject params) {
        String id = param(params, "openId");
        if (id.isEmpty()) {
            return error(6, "微信授权失败");
        }
        if (wechatBound && id.equals(openId)) {
            return error(7, "该微信号已绑定，无需重复绑定");
        }
        wechatBound = true;
        openId = id;
        if (!param(params, "nickname").isEmpty()) {
            nickname = param(params, "nickname");
        }
        icon = param(params, "headImgUrl");
        return ok(result(true));
    }

    private JsonObject bindAlipay(JsonObject params) {
        if (param(params, "code").isEmpty()) {
            return error(8, "支付宝授权失败");
        }
        alipayBound = true;
        return ok(result(true));
    }

    /** Signs the Alipay auth order: a digest of the content, not a real RSA key. */
    private JsonObject alipaySign(JsonObject params) {
        String content = param(params, "content");
        if (content.isEmpty()) {
            return error(9, "签名内容为空");
        }
        JsonObject model = new JsonObject();
        model.addProperty("sign", Integer.toHexString(content.hashCode()));
        return ok(model);
    }

    /** The Alipay platform app the app's id signs in with (the server's configuration). */
    private JsonObject alipayAppId(JsonObject params) {
        if (param(params, "_appid").isEmpty()) {
            return error(14, "_appid 不能为空");
        }
        JsonObject model = new JsonObject();
        model.addProperty("aliPayId", ALIPAY_APP_ID);
        model.addProperty("pid", ALIPAY_PID);
        return ok(model);
    }

    private JsonObject shareStats() {
        JsonObject model = new JsonObject();
        model.addProperty("registerCount", 0);
        model.addProperty("activateCount", 0);
        return model;
    }

    private JsonObject setMemberFlag(JsonObject params) {
        memberFlags.addProperty(param(params, "type"), param(params, "value"));
        return ok(result(true));
    }

    // ---- config ----

    /** A/B tests: no test is running, so every id answers the default arm (empty parameters). */
    private JsonObject abTest(JsonObject params) {
        String id = param(params, "testid");
        if (id.isEmpty()) {
            return error(10, "testid 不能为空");
        }
        JsonObject model = new JsonObject();
        model.addProperty("testid", id);
        model.addProperty("parameters", "");
        return ok(model);
    }

    private JsonObject appJsonConfig() {
        JsonObject model = new JsonObject();
        model.addProperty("withdrawMin", NP_WITHDRAW_FEN);
        return model;
    }

    /** Feature switches the app reads (after-splash ads, native feed, anti-addiction, user label). */
    private JsonObject pullUpConfig() {
        JsonObject model = new JsonObject();
        model.addProperty("afterSplashad", true);
        model.addProperty("afterSplashadType", "interaction");
        model.addProperty("afterSplash2ad", false);
        model.addProperty("isNativefeed", false);
        model.addProperty("antiAddiction", true);
        model.addProperty("userLabelAnchor", "npVideo");
        return model;
    }

    private JsonObject screenStatus() {
        JsonObject model = new JsonObject();
        model.addProperty("isScreen", false);
        return model;
    }

    // ---- ad config ----

    /**
     * The ad positions that the app's screens ask for (splash, newcomer, check-in, user center,
     * money box), each on the GroMore channel ("csj"), but the feeds of the newcomer, check-in
     * and 7-day withdraw popups: the app's preloader keeps every ad under one key, and such a
     * feed would take its popup's video, or the 7-day popup's feed the one cached for it (README).
     */
    private JsonObject adConfig() {
        JsonObject model = new JsonObject();
        model.addProperty("aid", userId);
        model.addProperty("adTurn", 1);
        com.google.gson.JsonArray positions = new com.google.gson.JsonArray();
        for (String code : new String[]{"splash", "splash2", "splash2_backup",
                "np_reward", "np_fullscreen", "checkin_multiple_reward", "checkin_multiple_fullscreen",
                "checkin_RP_reward", "checkin_RP_fullscreen", "checkin_close_fullscreen",
                "splash_interaction", "splash_fullscreen", "splash2_interaction", "splash2_fullscreen",
                "np_close_newinteraction", "checkin_close_newinteraction",
                "usercenter_interaction", "usercenter_feed", "savemoney_feed"}) {
            JsonObject position = new JsonObject();
            position.addProperty("code", code);
            position.addProperty("csj", "887" + Math.abs(code.hashCode() % 1000));
            JsonObject priority = new JsonObject();
            priority.addProperty("csj", 1);
            position.add("priority2020", priority);
            positions.add(position);
        }
        model.add("position", positions);
        // The home screen's bottom tabs: the game, the user center and the settings page.
        com.google.gson.JsonArray tabs = new com.google.gson.JsonArray();
        for (String[] tab : new String[][]{{"native_egret", "游戏"}, {"QFQ_MINE", "我的"}, {"native_setting_v1", "设置"}}) {
            JsonObject item = new JsonObject();
            item.addProperty("name", tab[0]);
            item.addProperty("title", tab[1]);
            tabs.add(item);
        }
        JsonObject navigation = new JsonObject();
        navigation.add("list", tabs);
        JsonObject template = new JsonObject();
        template.add("bottomNavigationList", navigation);
        template.add("verifyBottomNavigationList", navigation);
        // the WeChat open platform app the app signs in and shares with (a placeholder id)
        template.addProperty("weChatAppID", "wx0000000000000000");
        model.add("template", template);
        return model;
    }

    // ---- withdraw ----

    private JsonObject npSetting() {
        JsonObject model = new JsonObject();
        model.addProperty("isnpwithdraw", !npWithdrawn);
        model.addProperty("npwithdraw", NP_WITHDRAW_FEN);
        return model;
    }

    private JsonObject withdrawAdd(JsonObject params) {
        if (!"1".equals(param(params, "isactivate"))) {
            npWithdrawn = true;
            return ok(result(true));
        }
        if (npWithdrawn) {
            return error(11, "新人提现已领取");
        }
        if (!wechatBound) {
            return error(12, "请先绑定微信");
        }
        npWithdrawn = true;
        long now = System.currentTimeMillis();
        JsonObject record = new JsonObject();
        record.addProperty("amount", NP_WITHDRAW_FEN);
        record.addProperty("type", param(params, "type"));
        record.addProperty("drawtype", param(params, "drawtype"));
        record.addProperty("openId", openId);
        record.addProperty("timestamp", now);
        withdrawals.add(record);
        JsonObject model = result(true);
        model.addProperty("timestamp", now);
        // the withdraw page reads the time from the answer itself
        JsonObject answer = ok(model);
        answer.addProperty("timestamp", now);
        return answer;
    }

    private JsonObject withdrawList() {
        JsonArray list = new JsonArray();
        withdrawals.forEach(list::add);
        JsonObject model = new JsonObject();
        model.add("list", list);
        return model;
    }

    /**
     * The 7-day Alipay withdraw plan: day n of the check-in round is today; earlier days are done
     * (2), today can be withdrawn (3) once Alipay is bound, later days are waiting (1).
     */
    private JsonObject sevenDayWithdrawList() {
        int today = keepDays();
        JsonArray list = new JsonArray();
        for (int day = 1; day <= CHECKIN_COINS.length; day++) {
            int status = day < today ? 2 : day > today ? 1 : alipayBound ? 3 : 1;
            JsonObject item = new JsonObject();
            item.addProperty("alipayEveryQuaroVanEnum", status);
            item.addProperty("alipayEveryQuaroVanEnumStr", status == 2 ? "已提现" : status == 3 ? "可提现" : "待解锁");
            item.addProperty("coin", NP_WITHDRAW_FEN / 100.0);
            item.addProperty("viewcoin", CHECKIN_COINS[day - 1]);
            item.addProperty("additional", "");
            list.add(item);
        }
        JsonObject model = new JsonObject();
        model.addProperty("currentDay", today);
        model.addProperty("rtanoad", false);
        model.add("list", list);
        return model;
    }

    /** The user center's task tabs; no task is configured. */
    private JsonObject otherTabs() {
        JsonObject tabs = new JsonObject();
        tabs.add("usercenter", new JsonArray());
        JsonObject model = new JsonObject();
        model.add("tabs", tabs);
        return model;
    }

    /** Apps installed but not opened for three days: none are tracked. */
    private JsonObject noInstallList() {
        JsonObject model = new JsonObject();
        model.add("list", new JsonArray());
        model.addProperty("awakenSeconds", 180);
        return model;
    }

    // ---- money box ----

    private long moneyBoxSecondsLeft() {
        long passed = (System.currentTimeMillis() - moneyBoxStart) / 1000;
        return Math.max(0, moneyBoxSeconds - passed);
    }

    private JsonObject moneyBox() {
        JsonObject model = new JsonObject();
        model.addProperty("countDownTime", moneyBoxSecondsLeft());
        model.addProperty("valvoRia", MONEY_BOX_COINS);
        model.addProperty("isCanAward", moneyBoxSecondsLeft() == 0);
        return model;
    }

    private JsonObject moneyBoxAward() {
        if (moneyBoxSecondsLeft() > 0) {
            return error(13, "存钱罐还未满");
        }
        moneyBoxStart = System.currentTimeMillis();
        addCoins(MONEY_BOX_COINS);
        JsonObject model = result(true);
        JsonObject ext = new JsonObject();
        ext.addProperty("coin", String.valueOf(MONEY_BOX_COINS));
        model.add("ext", ext);
        return ok(model);
    }

    // ---- anti-addiction ----

    private boolean isAdult() {
        if (identityCard == null) {
            return false;
        }
        LocalDate birth = LocalDate.parse(identityCard.substring(6, 14), DateTimeFormatter.BASIC_ISO_DATE);
        return !birth.plusYears(18).isAfter(LocalDate.now());
    }

    private JsonObject identity() {
        JsonObject model = new JsonObject();
        model.addProperty("isIdentity", identityCard != null);
        model.addProperty("is18", isAdult());
        return model;
    }

    private JsonObject setIdentity(JsonObject params) {
        String name = param(params, "name");
        String card = param(params, "idCard");
        if (name.isEmpty() || !card.matches("\\d{17}[\\dXx]")) {
            return error(14, "身份信息有误");
        }
        try {
            LocalDate.parse(card.substring(6, 14), DateTimeFormatter.BASIC_ISO_DATE);
        } catch (RuntimeException e) {
            return error(14, "身份信息有误");
        }
        identityName = name;
        identityCard = card;
        return ok(result(true));
    }

    /** Adds played minutes; minors are limited to 90 minutes a day and to 8:00-22:00. */
    private JsonObject gameTime(JsonObject params) {
        if (!gameDay.equals(LocalDate.now())) {
            gameDay = LocalDate.now();
            gameMinutes = 0;
        }
        String minute = param(params, "minute");
        gameMinutes += minute.isEmpty() ? 0 : Integer.parseInt(minute);
        long now = System.currentTimeMillis();
        int hour = LocalDateTime.ofInstant(java.time.Instant.ofEpochMilli(now), java.time.ZoneId.systemDefault()).getHour();
        boolean curfew = hour >= 22 || hour < 8;
        JsonObject model = new JsonObject();
        model.addProperty("isantiaddiction", !isAdult() && (curfew || gameMinutes >= GAME_MINUTES_LIMIT));
        model.addProperty("minute", gameMinutes);
        // AntiAddictionManager reads the server time from the answer itself, under this key
        JsonObject answer = ok(model);
        answer.addProperty("1661852409077", now);
        return answer;
    }
}
