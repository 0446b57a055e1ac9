package com.lorredex.push;

import android.content.Context;
import android.content.Intent;

/** STAND-IN for the push SDK's connectivity listener (com.lorredex.push, not served). */
public interface UYC {
    void onChange(Context context, Intent intent);
}
