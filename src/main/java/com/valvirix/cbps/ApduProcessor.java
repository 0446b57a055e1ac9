package com.valvirix.cbps;

import androidx.annotation.NonNull;

public interface ApduProcessor {

    byte[] processApdu(@NonNull String sim, @NonNull byte[] requestBytes);

    byte[] processApdu(@NonNull String sim, @NonNull byte[] requestBytes, @NonNull PaymentNetwork expectedSw);

    void completeApduProcessing();
}
