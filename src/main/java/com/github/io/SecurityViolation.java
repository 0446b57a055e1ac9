/*
 * Lists outcomes of the app's security checks, each pairing a numeric code from 700 to 708 with a
 * user-facing message. NONE marks that no violation was found, and isThreat separates it from
 * every other constant.
 */
package com.github.io;

public enum SecurityViolation {

        /**
         * getMessage returns null only for NONE, so check isThreat before showing it.
         */
        NONE(700, null),
        ROOT_DETECTED(701, "برنامه روی دستگاه‌های روت‌شده اجرا نمی‌شود."),
        DEBUGGER_ATTACHED(702, "حالت توسعه‌دهنده (Debugger) فعال است. لطفاً آن را غیرفعال کنید."),
        USB_DEBUGGING_ENABLED(703, "اشکال‌زدایی USB فعال است. لطفاً از منوی توسعه‌دهندگان آن را غیرفعال کنید."),
        HOOK_FRAMEWORK_DETECTED(704, "ابزارهای Hooking (مانند Xposed) شناسایی شد. برنامه قابل اجرا نیست."),
        FRIDA_DETECTED(705, "ابزار Frida شناسایی شد. اجرای برنامه متوقف می‌شود."),
        EMULATOR_DETECTED(706, "برنامه روی شبیه‌ساز قابل اجرا نیست."),
        TAMPERED(707, "تمامیت برنامه نقض شده است. لطفاً نسخه اصلی را از منبع معتبر نصب کنید."),
        DEBUG_APP(708, "برنامه در حالت دیباگ (Debug) است و قابل اجرا نیست.");

        private final int code;
        private final String message;

        SecurityViolation(int code, String message) {
            this.code = code;
            this.message = message;
        }

        public String getMessage() {
            return message;
        }

        public int getCode() {
            return code;
        }

        public boolean isThreat() {
            return this != NONE;
        }
    }
