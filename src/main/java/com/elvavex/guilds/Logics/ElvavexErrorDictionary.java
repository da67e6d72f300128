/*
 * Converts error text into a Persian message for display. The input is trimmed and then compared
 * exactly, case included, against the public constants. A match returns that constant's message,
 * and anything else returns the trimmed input after a Persian error prefix.
 */
package com.elvavex.guilds.Logics;

public class ElvavexErrorDictionary {
	/**
	 * Each value must match the incoming text character for character after trimming, including
	 * spaces and capitals. Because the constants are public, callers can also compare against them
	 * directly.
	 */
	public static final String _1_DuplicateEmail = "DuplicateEmail";
	public static final String _2_DuplicateUserName = "DuplicateUserName";
	public static final String _3_InvalidAccessToken = "Invalid AccessToken";
	public static final String _4_InvalidProvider = "Invalid Provider";
	public static final String _5_ExternalUserIsAlreadyRegistered = "External user is already registered";
	public static final String _6_Unauthorized = "Unauthorized";
	public static final String _7_InternalServerError = "Internal server error";
	public static final String _8_UserHaveDislikedThisBefore = "User have disliked this before";
	public static final String _9_RateNumberShouldBeBetween1To10 = "rateNumber should be between 1 to 10";
	public static final String _10_UserHaveLikedThisBefore = "User have liked this before";
	public static final String _11_TheUserHaventLikedThis = "The user have'nt liked This";
	public static final String _12_TheUserHaventDislikedThis = "The user have'nt disliked This";
	public static final String _13_NotFound = "Not Found";
	public static final String _14_InvalidParameter = "Invalid Parameter";
	public static final String _15_UserIsNotLogin = "User Is Not Login";
	public static final String _16_YouHaveReportedThisTypeOfAbuse = "You have reported this type of abuse";
	public static final String _17_InvalidElementTypeParameter = " Invalid ElementType Parameter";
	public static final String _18_ProfilePictureNotFound = "Profile picture not found";
	public static final String _19_UserNotFound = "User not found";
	public static final String _20_UserIsNotProfileOwner = "User Is Not Profile Owner";
	public static final String _21_SiteNotFound = "Site not found";
	public static final String _22_CanNotCheckinRightNow = "Can not checkin right now";
	public static final String _23_InvalidObjectType = "Invalid ObjectType";
	public static final String _24_InvalidSortType = "Invalid SortType";
	public static final String _25_CityNotFound = "City not found";
	public static final String _26_NoFileUploaded = "NoFileUploaded";
	public static final String _27_InCorrectSize = "InCorrectSize";
	public static final String _28_InternalError = "Internal Error";
	public static final String _29_InvalidOldPassword = "Invalid OldPassword";
	public static final String _30_EmailNotFound = "Email Not Found";
	public static final String _31_InvalidTitleParameter = "Invalid Title Parameter";
	public static final String _32_InvalidAddressParameter = "Invalid Address Parameter";

	public static String getTranslatedMessage(String message) {
		// A null message throws NullPointerException here. Trimming lets "Not Found " with a
		// trailing space still match _13_NotFound.
		message = message.trim();
		// This is the default when no case matches. For example, "Timeout" stays unmatched and
		// comes back as the prefix followed by "Timeout".
		String returnMessage = "خطا:" + message;
		// A switch on a String compares with equals, so it is case-sensitive: "not found" matches
		// no case and falls back to the prefixed default.
		switch (message) {
			// For example, "  DuplicateEmail " is trimmed to "DuplicateEmail", lands here, and
			// returns the Persian duplicate-email message.
			case _1_DuplicateEmail:
				returnMessage = "ایمیل وارد شده تکراری است.";
				break;
			case _2_DuplicateUserName:
				returnMessage = "این نام کاربری در سیستم موجود است، نام کاربری دیگری انتخاب کنید.";
				break;
			// These two cases replace the prefixed fallback with an empty string, so a caller that
			// displays the result shows no text for them.
			case _3_InvalidAccessToken:
				returnMessage = "";
				break;
			case _4_InvalidProvider:
				returnMessage = "";
				break;
			case _5_ExternalUserIsAlreadyRegistered:
				returnMessage = "این کاربر قبلا ثبت نام کرده است.";
				break;
			case _6_Unauthorized:
				returnMessage = "احراز هویت انجام نشده.";
				break;
			case _7_InternalServerError:
				returnMessage = "خطای داخلی سمت سرور.";
				break;
			case _8_UserHaveDislikedThisBefore:
				returnMessage = "کاربر قبلا این مورد را دیسلایک کرده است.";
				break;
			// The Persian text repeats the same 1 to 10 range, written in Persian digits.
			case _9_RateNumberShouldBeBetween1To10:
				returnMessage = "امتیاز داده شده باید بین ۱ تا ۱۰ باشد.";
				break;
			case _10_UserHaveLikedThisBefore:
				returnMessage = "کاربر قبلا این مورد را لایک کرده است.";
				break;
			case _11_TheUserHaventLikedThis:
				returnMessage = "کاربر قبلا این مورد را لایک نکرده است.";
				break;
			case _12_TheUserHaventDislikedThis:
				returnMessage = "کاربر قبلا این مورد را دیسلایک نکرده است.";
				break;
			case _13_NotFound:
				returnMessage = "پیدا نشد.";
				break;
			case _14_InvalidParameter:
				returnMessage = "پارامتر نا معتبر ست.";
				break;
			case _15_UserIsNotLogin:
				returnMessage = "کاربر باید با نام کاربری خود وارد شده باشد.";
				break;
			case _16_YouHaveReportedThisTypeOfAbuse:
				returnMessage = "شما قبلا این مورد را گزارش کرده اید.";
				break;
			case _17_InvalidElementTypeParameter:
				returnMessage = "پارامتر معتبر نیست.";
				break;
			case _18_ProfilePictureNotFound:
				returnMessage = "تصویر پروفایل پیدا نشد.";
				break;
			case _19_UserNotFound:
				returnMessage = "کاربر پیدا نشد.";
				break;
			case _20_UserIsNotProfileOwner:
				returnMessage = "کاربر صاحب این پروفایل نیست.";
				break;
			case _21_SiteNotFound:
				returnMessage = "مکان پیدا نشد.";
				break;
			case _22_CanNotCheckinRightNow:
				returnMessage = "امکان اعلام حضور وجود ندارد.";
				break;
			case _23_InvalidObjectType:
				returnMessage = "نوع داده اشتباه است.";
				break;
			case _24_InvalidSortType:
				returnMessage = "مرتب سازی انتخاب شده معتبر نیست.";
				break;
			case _25_CityNotFound:
				returnMessage = "شهر پیدا نشد.";
				break;
			case _26_NoFileUploaded:
				returnMessage = "فایلی آپلود نشده است.";
				break;
			case _27_InCorrectSize:
				returnMessage = "سایز عکس باید بزرگتر باشد.";
				break;
			case _28_InternalError:
				returnMessage = "خطای داخلی.";
				break;
			case _29_InvalidOldPassword:
				returnMessage = "رمز عبور قبلی معتبر نیست.";
				break;
			case _30_EmailNotFound:
				returnMessage = "ایمیل وارد شده پیدا نشد.";
				break;
			case _31_InvalidTitleParameter:
				returnMessage = "عنوان وارد شده معتبر نیست";
				break;
			case _32_InvalidAddressParameter:
				returnMessage = "آدرس وارد شده معتبر نیست.";
				break;


		}
		// Every case ends in break, so exactly one assignment takes effect, and an unmatched
		// message keeps the prefixed default.
		return returnMessage;
	}
}
