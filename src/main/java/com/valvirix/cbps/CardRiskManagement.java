package com.valvirix.cbps;

import androidx.annotation.NonNull;

public interface CardRiskManagement {

    int getCrmCurrencyCode(@NonNull String sim);

    long getCdcvmResetTimeout(@NonNull String sim);

    long getConsumerCvmLimit(@NonNull String sim);

    void setConsumerCvmLimit(@NonNull String sim, long cvmLimit);

    long getIssuerCvmLimit(@NonNull String sim);
}
