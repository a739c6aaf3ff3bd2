/*
 * Tells whether a user id belongs to a fixed set of ids, looked up from an AuthorizedUser or from
 * a raw int.
 */
package com.nordetia.android.auth;

import com.nordetia.android.models.AuthorizedUser;

import java.util.Arrays;
import java.util.HashSet;

/**
 * @deprecated Use the {@link GlobalData#isFunhouseUser()}.
 */
@kotlin.Deprecated(message = "Use the GlobalData#isFunhouseUser.")
public class FeatureFlags {

    /**
     * Boxed Integers let Arrays.asList produce a List<Integer> that HashSet can copy, and the
     * order of the ids or any repeats do not matter once they are in the set.
     */
    private static Integer[] engineerIds = {
            1, 24, 609, 1000, 3012, 48301, 68199, 69773, 77877, 82072, 82633,
            89522, 145968, 150737, 166236, 167727, 176804, 199108, 199109, 199909,
            212514, 220032, 223881, 232503, 240829, 245006, 265574, 283066, 290481,
            290738, 302336, 311021, 312143, 330392, 330486, 349861, 353704, 353855,
            357635, 357637, 365611, 366472, 371377, 373988, 377533, 377633, 379614,
            382009, 389300, 393541, 394079, 394137, 394480, 394764, 399969, 400045,
            417993, 424987, 425447, 435252, 435707, 444313, 592996, 1166298, 600472,
            598504, 631751, 495782, 593047, 599982, 651199, 566731, 637954,
            732645, 367725, 764305, 794850, 606792, 692524, 786773, 963658, 1246959
    };

    /**
     * Filled once when the class loads, so later lookups are hash checks.
     */
    private static HashSet<Integer> devSettingWhiteSet = new HashSet<>(Arrays.asList(engineerIds));

    public static boolean isWhiteListedUser(AuthorizedUser user) {
        // Dereferences user and user.user_id, so neither may be null, and intValue() turns the id
        // into an int before the lookup.
        return isWhiteListedUser(user.user_id.intValue());
    }

    public static boolean isWhiteListedUser(int userId) {
        // The int is autoboxed and matched by value, so any id not in the array, zero included,
        // gives false.
        return devSettingWhiteSet.contains(userId);
    }
}
