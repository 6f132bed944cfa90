/*
 * Answers build configuration questions (flags, identifiers, keys and names) through static
 * methods that take no arguments and keep no state. Most lookups run in two steps: the hash of one
 * fixed string literal picks an integer index, then a second switch maps that index to the
 * returned value. Each method has its own index and its own table, so the same literal lands on
 * different indices in different methods, such as 42 in isUseQttLogin and 41 in
 * getQruntimeAppName. When the hash does not match, the index is -1, and what follows depends on
 * the method: some return the empty string, some throw NullPointerException, and several return
 * one fixed literal for every index. The seven is...Enabled flags skip the lookup and return false
 * directly.
 */
package com.selvirel.product;

/**
 * Has no fields and no constructor of its own. Every method recomputes its answer from the same
 * string literal on each call, so a result cannot change while the program runs.
 */
public class ProductUtil {

    /**
     * Computes the literal's hash but never branches on it, so the method returns the same value
     * on every call.
     */
    public static String getProductTag() {
        // The switch has only a default label, so the result is the empty string whatever the hash
        // turns out to be.
        switch ("com.zs.pengpengjsb.video".hashCode()) {
            default:
                return "";
        }
    }

    /**
     * Returns a constant false for every build, as do the next four flags.
     */
    public static boolean isMockEnabled() {
        return false;
    }

    /**
     * Callers that test this flag always take their disabled branch, because no field or argument
     * can make it true.
     */
    public static boolean isTraceEnabled() {
        return false;
    }

    public static boolean isLogEnabled() {
        return false;
    }

    public static boolean isProbeEnabled() {
        return false;
    }

    public static boolean isCompatModeEnabled() {
        return false;
    }

    public static boolean isLegacyModeEnabled() {
        return false;
    }

    /**
     * To turn this or any sibling flag on, its body must be edited; nothing else in the class
     * reads or overrides it.
     */
    public static boolean isSandboxEnabled() {
        return false;
    }

    /**
     * Unlike the is...Enabled flags, this boolean comes from the two-step lookup, and an unmatched
     * index throws instead of falling back to false.
     */
    public static boolean isUseQttLogin() {
        int i;
        // Resolve the package name to a case index
        switch ("com.zs.pengpengjsb.video".hashCode()) {
            // A hash equal to 1389601538 selects index 42; no other value is tested.
            case 1389601538:
                i = 42;
                break;
            default:
                // Any other hash gives -1. Below, -1 is not a case label, so it reaches the
                // throwing default.
                i = -1;
                break;
        }
        // The true and false groups are interleaved, so each index has to be checked against its
        // own group. For example, index 42 falls in the run 33 through 52 and yields true, while
        // 24 yields false and 25 yields true.
        switch (i) {
            case 0:
                return false;
            case 1:
            case 2:
                return true;
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
                return false;
            case 17:
                return true;
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
                return false;
            case 23:
                return true;
            case 24:
                return false;
            case 25:
            case 26:
                return true;
            case 27:
                return false;
            case 28:
            case 29:
                return true;
            case 30:
            case 31:
            case 32:
                return false;
            case 33:
            case 34:
            case 35:
            case 36:
            case 37:
            case 38:
            case 39:
            case 40:
            case 41:
            case 42:
            case 43:
            case 44:
            case 45:
            case 46:
            case 47:
            case 48:
            case 49:
            case 50:
            case 51:
            case 52:
                return true;
            default:
                // Reached for -1 and for any index above 52. NullPointerException is unchecked, so
                // callers that do not catch it will fail at the call site.
                throw new NullPointerException("isUseQttLogin--no value match");
        }
    }

    /**
     * Index 4 comes from the hash match. Cases 0 through 19 all return the same literal, so any
     * index in that range gives an identical key.
     */
    public static String getEncryptKey() {
        int i;
        // Resolve the package name to a case index
        switch ("com.zs.pengpengjsb.video".hashCode()) {
            case 1389601538:
                i = 4;
                break;
            default:
                i = -1;
                break;
        }
        switch (i) {
            case 0:
                return "YOUR_ENCRYPT_KEY";
            case 1:
                return "YOUR_ENCRYPT_KEY";
            case 2:
                return "YOUR_ENCRYPT_KEY";
            case 3:
                return "YOUR_ENCRYPT_KEY";
            case 4:
                return "YOUR_ENCRYPT_KEY";
            case 5:
                return "YOUR_ENCRYPT_KEY";
            case 6:
                return "YOUR_ENCRYPT_KEY";
            case 7:
                return "YOUR_ENCRYPT_KEY";
            case 8:
                return "YOUR_ENCRYPT_KEY";
            case 9:
                return "YOUR_ENCRYPT_KEY";
            case 10:
                return "YOUR_ENCRYPT_KEY";
            case 11:
                return "YOUR_ENCRYPT_KEY";
            case 12:
                return "YOUR_ENCRYPT_KEY";
            case 13:
                return "YOUR_ENCRYPT_KEY";
            case 14:
                return "YOUR_ENCRYPT_KEY";
            case 15:
                return "YOUR_ENCRYPT_KEY";
            case 16:
                return "YOUR_ENCRYPT_KEY";
            case 17:
                return "YOUR_ENCRYPT_KEY";
            case 18:
                return "YOUR_ENCRYPT_KEY";
            case 19:
                return "YOUR_ENCRYPT_KEY";
            // An unmatched hash (-1) or an index above 19 returns the empty string quietly instead
            // of throwing, so callers get no signal that the lookup missed.
            default:
                return "";
        }
    }

    /**
     * Resolves an app name from a table with 22 entries, 0 through 21. The hash match sets index
     * 11, which traces to "ltpengpengjsb".
     */
    public static String getLtAppName() {
        int i;
        // Resolve the package name to a case index
        switch ("com.zs.pengpengjsb.video".hashCode()) {
            case 1389601538:
                // Index 11 here and 41 in getQruntimeAppName both return "ltpengpengjsb", because
                // the two tables have different lengths and orders.
                i = 11;
                break;
            default:
                i = -1;
                break;
        }
        switch (i) {
            case 0:
                return "ltbbxllq";
            case 1:
                return "ltlkjsb";
            case 2:
                return "ltkkjsb";
            case 3:
                return "ltmiaomiaojsb";
            case 4:
                return "ltmingmingjsb";
            case 5:
                return "ltdidijsb";
            case 6:
                return "ltxkjsb";
            case 7:
                return "ltkanduoduo";
            case 8:
                return "ltdiankan";
            case 9:
                return "lthuihuijsb";
            case 10:
                return "lttangtangjsb";
            case 11:
                return "ltpengpengjsb";
            case 12:
                return "ltfengfengjsb";
            case 13:
                return "ltleileijsb";
            case 14:
                return "ltximei";
            case 15:
                return "ltyaoyao";
            case 16:
                return "ltdidijsb1";
            case 17:
                return "ltdidijsb2";
            case 18:
                return "ltlkjsb1";
            case 19:
                return "ltlkjsb2";
            case 20:
                return "ltmiaomiaojsb1";
            case 21:
                return "ltkkjsb1";
            // A miss returns the empty string here, while getQruntimeAppName throws for a miss on
            // the same kind of name.
            default:
                return "";
        }
    }

    /**
     * Index 48 comes from the hash match. Every case from 0 to 58 returns the same literal, so
     * only a miss changes the outcome.
     */
    public static String getBuglyAppId() {
        int i;
        // Resolve the package name to a case index
        switch ("com.zs.pengpengjsb.video".hashCode()) {
            case 1389601538:
                i = 48;
                break;
            default:
                i = -1;
                break;
        }
        switch (i) {
            case 0:
                return "YOUR_BUGLY_APP_ID";
            case 1:
                return "YOUR_BUGLY_APP_ID";
            case 2:
                return "YOUR_BUGLY_APP_ID";
            case 3:
                return "YOUR_BUGLY_APP_ID";
            case 4:
                return "YOUR_BUGLY_APP_ID";
            case 5:
                return "YOUR_BUGLY_APP_ID";
            case 6:
                return "YOUR_BUGLY_APP_ID";
            case 7:
                return "YOUR_BUGLY_APP_ID";
            case 8:
                return "YOUR_BUGLY_APP_ID";
            case 9:
                return "YOUR_BUGLY_APP_ID";
            case 10:
                return "YOUR_BUGLY_APP_ID";
            case 11:
                return "YOUR_BUGLY_APP_ID";
            case 12:
                return "YOUR_BUGLY_APP_ID";
            case 13:
                return "YOUR_BUGLY_APP_ID";
            case 14:
                return "YOUR_BUGLY_APP_ID";
            case 15:
                return "YOUR_BUGLY_APP_ID";
            case 16:
                return "YOUR_BUGLY_APP_ID";
            case 17:
                return "YOUR_BUGLY_APP_ID";
            case 18:
                return "YOUR_BUGLY_APP_ID";
            case 19:
                return "YOUR_BUGLY_APP_ID";
            case 20:
                return "YOUR_BUGLY_APP_ID";
            // Cases 21 and 22 share one return; the other indices each have their own, although
            // all of them return the same text.
            case 21:
            case 22:
                return "YOUR_BUGLY_APP_ID";
            case 23:
                return "YOUR_BUGLY_APP_ID";
            case 24:
                return "YOUR_BUGLY_APP_ID";
            case 25:
                return "YOUR_BUGLY_APP_ID";
            case 26:
                return "YOUR_BUGLY_APP_ID";
            case 27:
                return "YOUR_BUGLY_APP_ID";
            case 28:
                return "YOUR_BUGLY_APP_ID";
            case 29:
                return "YOUR_BUGLY_APP_ID";
            case 30:
                return "YOUR_BUGLY_APP_ID";
            case 31:
                return "YOUR_BUGLY_APP_ID";
            case 32:
                return "YOUR_BUGLY_APP_ID";
            case 33:
                return "YOUR_BUGLY_APP_ID";
            case 34:
                return "YOUR_BUGLY_APP_ID";
            case 35:
                return "YOUR_BUGLY_APP_ID";
            case 36:
                return "YOUR_BUGLY_APP_ID";
            case 37:
                return "YOUR_BUGLY_APP_ID";
            case 38:
                return "YOUR_BUGLY_APP_ID";
            case 39:
                return "YOUR_BUGLY_APP_ID";
            case 40:
                return "YOUR_BUGLY_APP_ID";
            case 41:
                return "YOUR_BUGLY_APP_ID";
            case 42:
                return "YOUR_BUGLY_APP_ID";
            case 43:
                return "YOUR_BUGLY_APP_ID";
            case 44:
                return "YOUR_BUGLY_APP_ID";
            case 45:
                return "YOUR_BUGLY_APP_ID";
            case 46:
                return "YOUR_BUGLY_APP_ID";
            case 47:
                return "YOUR_BUGLY_APP_ID";
            case 48:
                return "YOUR_BUGLY_APP_ID";
            case 49:
                return "YOUR_BUGLY_APP_ID";
            case 50:
                return "YOUR_BUGLY_APP_ID";
            case 51:
                return "YOUR_BUGLY_APP_ID";
            case 52:
                return "YOUR_BUGLY_APP_ID";
            case 53:
                return "YOUR_BUGLY_APP_ID";
            case 54:
                return "YOUR_BUGLY_APP_ID";
            case 55:
                return "YOUR_BUGLY_APP_ID";
            case 56:
                return "YOUR_BUGLY_APP_ID";
            case 57:
                return "YOUR_BUGLY_APP_ID";
            case 58:
                return "YOUR_BUGLY_APP_ID";
            default:
                // Thrown for -1 or any index above 58, so an unmatched hash ends in an exception
                // here rather than an empty string.
                throw new NullPointerException("getBuglyAppId--no value match");
        }
    }

    /**
     * Uses index 41, one below the 42 that getQruntimeAppPackage uses for the same hash. With 41
     * the trace returns "ltpengpengjsb".
     */
    public static String getQruntimeAppName() {
        int i;
        // Resolve the package name to a case index
        switch ("com.zs.pengpengjsb.video".hashCode()) {
            case 1389601538:
                i = 41;
                break;
            default:
                i = -1;
                break;
        }
        switch (i) {
            case 0:
                return "Rddz.hhjs";
            case 1:
                return "Rddz.rhspjs";
            case 2:
                return "Qukan.qzclean";
            case 3:
                return "Qukan.zzclean";
            case 4:
                return "Qukan.tqsxc";
            case 5:
                return "Qukan.qcweather";
            case 6:
                return "Rddz.bbxllq";
            case 7:
                return "Rddz.kjqlds";
            case 8:
                return "Rddz.hyjsb";
            case 9:
                return "Rddz.swtj";
            case 10:
                return "Rddz.kzqlds";
            case 11:
                return "Rddz.qjql";
            case 12:
                return "Rddz.lzql";
            case 13:
                return "Rddz.jbql";
            case 14:
                return "Rddz.ppllq";
            case 15:
                return "Rddz.ngjsb";
            case 16:
                return "Rddz.wfllzs";
            case 17:
                return "Rddz.lkjsb";
            case 18:
                return "Rddz.qlzdq";
            case 19:
                return "Rddz.zzllq";
            case 20:
                return "Rddz.ktllq";
            case 21:
                return "Rddz.ksllq";
            case 22:
                return "Rddz.jjllq";
            case 23:
                return "Rddz.yyjsb";
            case 24:
                return "Rddz.ddjsb";
            case 25:
                return "ltkkjsb";
            case 26:
                return "ltjjjsb";
            case 27:
                return "Rddz.bzrl";
            case 28:
                return "Rddz.jjrl";
            // Indices 29, 30 and 31 share "Rddz.rhsp". Because of this grouping, the table lines
            // up one position behind getQruntimeAppPackage.
            case 29:
            case 30:
            case 31:
                return "Rddz.rhsp";
            case 32:
                return "ltwfxgj";
            case 33:
                return "ltmiaomiaojsb";
            case 34:
                return "ltmingmingjsb";
            case 35:
                return "ltdidijsb";
            case 36:
                return "ltxkjsb";
            case 37:
                return "ltkanduoduo";
            case 38:
                return "ltdiankan";
            case 39:
                return "lthuihuijsb";
            case 40:
                return "lttangtangjsb";
            case 41:
                return "ltpengpengjsb";
            case 42:
                return "ltfengfengjsb";
            case 43:
                return "ltleileijsb";
            case 44:
                return "ltximei";
            case 45:
                return "ltyaoyao";
            case 46:
                return "ltdidijsb1";
            case 47:
                return "ltdidijsb2";
            case 48:
                return "ltlkjsb1";
            case 49:
                return "ltlkjsb2";
            case 50:
                return "ltmiaomiaojsb1";
            case 51:
                return "ltkkjsb1";
            // Thrown for -1 or any index above 51.
            default:
                throw new NullPointerException("getQruntimeAppName--no value match");
        }
    }

    /**
     * Index 42 traces to "rddzzt.ltpengpengjsb", which pairs with the name getQruntimeAppName
     * returns at index 41. Entries in the two tables differ by one index, so changing one table
     * without the other splits that pairing.
     */
    public static String getQruntimeAppPackage() {
        int i;
        // Resolve the package name to a case index
        switch ("com.zs.pengpengjsb.video".hashCode()) {
            case 1389601538:
                i = 42;
                break;
            default:
                i = -1;
                break;
        }
        switch (i) {
            case 0:
                return "Rddz.hhjs";
            case 1:
                return "Rddz.rhspjs";
            case 2:
                return "Qukan.qzclean";
            case 3:
                return "Qukan.zzclean";
            case 4:
                return "Qukan.tqsxc";
            case 5:
                return "Qukan.qcweather";
            case 6:
                return "Rddz.bbxllq";
            case 7:
                return "Rddz.kjqlds";
            case 8:
                return "Rddz.hyjsb";
            case 9:
                return "Rddz.swtj";
            case 10:
                return "Rddz.kzqlds";
            case 11:
                return "Rddz.qjql";
            case 12:
                return "Rddz.lzql";
            case 13:
                return "Rddz.jbql";
            case 14:
                return "Rddz.ppllq";
            case 15:
                return "Rddz.ngjsb";
            case 16:
                return "Rddz.wfllzs";
            case 17:
                return "Rddz.lkjsb";
            case 18:
                return "Rddz.qlzdq";
            case 19:
                return "Rddz.zzllq";
            case 20:
                return "Rddz.ktllq";
            case 21:
                return "Rddz.ksllq";
            case 22:
                return "Rddz.jjllq";
            case 23:
                return "Rddz.yyjsb";
            case 24:
                return "Rddz.ddjsb";
            case 25:
                return "Rddz.kkjsb";
            case 26:
                return "Rddz.jjjsb";
            case 27:
                return "Rddz.bzrl";
            case 28:
                return "Rddz.jjrl";
            case 29:
                // This entry has no partner in getQruntimeAppName, which is why the tables are one
                // index apart from here on, e.g. 30 to 32 here against 29 to 31 there for
                // "Rddz.rhsp".
                return "Rddz.wfllk";
            case 30:
            case 31:
            case 32:
                return "Rddz.rhsp";
            case 33:
                return "Rddz.wfxgj";
            case 34:
                return "Rddz.miaomiaojsb";
            case 35:
                return "Rddz.mingmingjsb";
            case 36:
                return "Rddz.didijsb";
            case 37:
                return "Rddz.xkjsb";
            case 38:
                // From index 38 through 52, each result is "rddzzt." followed by
                // getQruntimeAppName's entry at one index lower; e.g. 52 gives "rddzzt.ltkkjsb1"
                // against 51 giving "ltkkjsb1".
                return "rddzzt.ltkanduoduo";
            case 39:
                return "rddzzt.ltdiankan";
            case 40:
                return "rddzzt.lthuihuijsb";
            case 41:
                return "rddzzt.lttangtangjsb";
            case 42:
                return "rddzzt.ltpengpengjsb";
            case 43:
                return "rddzzt.ltfengfengjsb";
            case 44:
                return "rddzzt.ltleileijsb";
            case 45:
                return "rddzzt.ltximei";
            case 46:
                return "rddzzt.ltyaoyao";
            case 47:
                return "rddzzt.ltdidijsb1";
            case 48:
                return "rddzzt.ltdidijsb2";
            case 49:
                return "rddzzt.ltlkjsb1";
            case 50:
                return "rddzzt.ltlkjsb2";
            case 51:
                return "rddzzt.ltmiaomiaojsb1";
            case 52:
                return "rddzzt.ltkkjsb1";
            // Thrown for -1 or any index above 52. The exception message names getQruntimeAppName
            // even though this method raised it, so a stack trace is needed to tell the two apart.
            default:
                throw new NullPointerException("getQruntimeAppName--no value match");
        }
    }

    /**
     * Returns a decimal id as a String. With index 42 the trace gives "1096". The values do not
     * rise with the index (17 gives "183" while 18 gives "163"), so no id can be worked out from
     * its position.
     */
    public static String getQruntimeNativeId() {
        int i;
        // Resolve the package name to a case index
        switch ("com.zs.pengpengjsb.video".hashCode()) {
            case 1389601538:
                i = 42;
                break;
            default:
                i = -1;
                break;
        }
        switch (i) {
            case 0:
                return "50";
            case 1:
                return "112";
            case 2:
                return "123";
            case 3:
                return "144";
            case 4:
                return "145";
            case 5:
                return "135";
            case 6:
                return "149";
            case 7:
                return "151";
            case 8:
                return "152";
            case 9:
                return "155";
            case 10:
                return "157";
            case 11:
                return "160";
            case 12:
                return "161";
            case 13:
                return "162";
            case 14:
                return "164";
            case 15:
                return "165";
            case 16:
                return "166";
            case 17:
                return "183";
            case 18:
                return "163";
            case 19:
                return "178";
            case 20:
                return "180";
            case 21:
                return "179";
            case 22:
                return "181";
            case 23:
                return "184";
            case 24:
                return "185";
            case 25:
                return "186";
            case 26:
                return "187";
            case 27:
                return "148";
            case 28:
                return "192";
            case 29:
                return "207";
            // Indices 30 through 33 share "111".
            case 30:
            case 31:
            case 32:
            case 33:
                return "111";
            case 34:
                return "229";
            case 35:
                return "230";
            case 36:
                return "240";
            case 37:
                return "241";
            case 38:
                return "251";
            case 39:
                return "252";
            case 40:
                return "1081";
            case 41:
                return "1080";
            case 42:
                return "1096";
            case 43:
                return "1095";
            case 44:
                return "1094";
            case 45:
                return "1140";
            case 46:
                return "1141";
            case 47:
                return "1156";
            case 48:
                return "1157";
            case 49:
                return "1171";
            case 50:
                return "1172";
            case 51:
                return "1181";
            case 52:
                return "1183";
            // Thrown for -1 or any index above 52.
            default:
                throw new NullPointerException("getQruntimeNativeId--no value match");
        }
    }

    /**
     * The hash switch sets i, but the second switch has only a default, so the key is the same
     * literal for a match, a miss, or any index.
     */
    public static String getSignKey() {
        int i;
        // Resolve the package name to a case index
        switch ("com.zs.pengpengjsb.video".hashCode()) {
            case 1389601538:
                i = 48;
                break;
            default:
                i = -1;
                break;
        }
        switch (i) {
            default:
                return "YOUR_SIGN_KEY";
        }
    }

    /**
     * Follows the same pattern as getSignKey: i is computed and then ignored by a default-only
     * switch, so every call returns the same platform id.
     */
    public static String getPlatformId() {
        int i;
        // Resolve the package name to a case index
        switch ("com.zs.pengpengjsb.video".hashCode()) {
            case 1389601538:
                i = 48;
                break;
            default:
                i = -1;
                break;
        }
        switch (i) {
            default:
                return "YOUR_PLATFORM_ID";
        }
    }

    /**
     * Index 49 comes from the hash match, but the grouped cases 0 to 39, the cases 40 and 41, and
     * the default all return the same literal. A miss therefore looks exactly like a match.
     */
    public static String getSdkAppId() {
        int i;
        // Resolve the package name to a case index
        switch ("com.zs.pengpengjsb.video".hashCode()) {
            case 1389601538:
                i = 49;
                break;
            default:
                i = -1;
                break;
        }
        switch (i) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
            case 29:
            case 30:
            case 31:
            case 32:
            case 33:
            case 34:
            case 35:
            case 36:
            case 37:
            case 38:
            case 39:
                return "YOUR_SDK_APP_ID";
            case 40:
                return "YOUR_SDK_APP_ID";
            case 41:
                return "YOUR_SDK_APP_ID";
            default:
                return "YOUR_SDK_APP_ID";
        }
    }

    /**
     * Same structure as getSdkAppId with index 48. Every branch, including the default, returns
     * the same key, so the result never depends on the hash.
     */
    public static String getSdkKey() {
        int i;
        // Resolve the package name to a case index
        switch ("com.zs.pengpengjsb.video".hashCode()) {
            case 1389601538:
                i = 48;
                break;
            default:
                i = -1;
                break;
        }
        switch (i) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
            case 29:
            case 30:
            case 31:
            case 32:
            case 33:
            case 34:
            case 35:
            case 36:
            case 37:
            case 38:
            case 39:
                return "YOUR_SDK_KEY";
            case 40:
                return "YOUR_SDK_KEY";
            case 41:
                return "YOUR_SDK_KEY";
            default:
                return "YOUR_SDK_KEY";
        }
    }

    /**
     * Index 42 traces to "ltpengpengjsb". Several runs share "kdd" (0 to 10, 12 to 25, 28 to 30,
     * and 38 to 39), so distinct indices often give the same result.
     */
    public static String getInnoCid() {
        int i;
        // Resolve the package name to a case index
        switch ("com.zs.pengpengjsb.video".hashCode()) {
            case 1389601538:
                i = 42;
                break;
            default:
                i = -1;
                break;
        }
        switch (i) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
                return "kdd";
            // Only index 11 inside the first block breaks the "kdd" run, which is why the cases
            // around it are split into two groups.
            case 11:
                return "kddkzqlds";
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
                return "kdd";
            case 26:
                return "kddkkjsb";
            case 27:
                return "kddjjjsb";
            case 28:
            case 29:
            case 30:
                return "kdd";
            case 31:
                return "ltwfxgj";
            case 32:
                return "ltmiaomiaojsb";
            case 33:
                return "ltmingmingjsb";
            case 34:
                return "ltdidijsb";
            case 35:
                return "ltxkjsb";
            case 36:
                return "ltkanduoduo";
            case 37:
                return "ltdiankan";
            case 38:
            case 39:
                return "kdd";
            case 40:
                return "lthuihuijsb";
            case 41:
                return "lttangtangjsb";
            case 42:
                return "ltpengpengjsb";
            case 43:
                return "ltfengfengjsb";
            case 44:
                return "ltleileijsb";
            case 45:
                return "ltximei";
            case 46:
                return "ltyaoyao";
            case 47:
                return "ltdidijsb1";
            case 48:
                return "ltdidijsb2";
            case 49:
                return "ltlkjsb1";
            case 50:
                return "ltlkjsb2";
            case 51:
                return "ltmiaomiaojsb1";
            case 52:
                return "ltkkjsb1";
            // Thrown for -1 or any index above 52, so callers must either make sure the hash
            // matches or handle the unchecked exception.
            default:
                throw new NullPointerException("getInnoCid--no value match");
        }
    }

}
