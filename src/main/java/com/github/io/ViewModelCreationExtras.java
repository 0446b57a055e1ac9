/*
 * Supplies creation extras for view models; the owner argument is ignored, so every caller gets
 * the same shared empty instance.
 */
package com.github.io;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class ViewModelCreationExtras {

    /**
     * Returns the default, empty {@link CreationExtras} instance.
     */
    @NonNullReturn
    public static CreationExtras getDefaultCreationExtras(
            HasDefaultViewModelProviderFactory viewModelStoreOwner) {
        return CreationExtras.Empty.INSTANCE;
    }

}
