/*
 * Answers whether a user ID is in a fixed allow list. The ID array is copied into a hash set once,
 * when the class loads. Both overloads end in a contains check on that set; the AuthorizedUser
 * overload first reduces the user to an int.
 */
package com.nordetia.android.legacy.auth;

import com.nordetia.android.legacy.models.AuthorizedUser;

import java.util.Arrays;
import java.util.HashSet;

@kotlin.Deprecated(message = "Use the GlobalData#isFunhouseUser.")
public class FeatureFlags {

    /**
     * Order and duplicates here do not matter, because only set membership is ever tested; an ID
     * added here counts for both overloads.
     */
    private static Integer[] engineerIds = {1, 24, 609, 1000, 3012, 48301, 68199, 69773, 77877, 82072, 82633, 89522, 145968, 150737, 166236, 167727, 176804, 199108, 199109, 199909, 212514, 220032, 223881, 232503, 240829, 245006, 265574, 283066, 290481, 290738, 302336, 311021, 312143, 330392, 330486, 349861, 353704, 353855, 357635, 357637, 365611, 366472, 371377, 373988, 377533, 377633, 379614, 382009, 389300, 393541, 394079, 394137, 394480, 394764, 399969, 400045, 417993, 424987, 425447, 435252, 435707, 444313, 592996, 1166298, 600472, 598504, 631751, 495782, 593047, 599982, 651199, 566731, 637954, 732645, 367725, 764305, 794850, 606792, 692524, 786773, 963658, 1246959};
    private static HashSet<Integer> devSettingWhiteSet = new HashSet<Integer>(Arrays.asList(engineerIds));

    public static boolean isAllowListedUser(AuthorizedUser authorizedUser) {
        // Unboxes user_id directly, so a null user or a null user_id throws NullPointerException
        // instead of returning false.
        return isAllowListedUser(authorizedUser.user_id.intValue());
    }

    public static boolean isAllowListedUser(int userId) {
        // The int is autoboxed to Integer for the lookup; for example 609 returns true and 610
        // returns false.
        return devSettingWhiteSet.contains(userId);
    }

}
