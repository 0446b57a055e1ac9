/*
 * Static factory that wraps an Intent in a new platform JobWorkItem.
 */
package com.github.io;

import android.app.job.JobWorkItem;
import android.content.Intent;

public final class JobWorkItems {
    public static JobWorkItem create(Intent intent) {
        return new JobWorkItem(intent);
    }
}
