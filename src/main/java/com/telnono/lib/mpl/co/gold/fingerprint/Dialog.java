/*
 * Prompt description built through Builder: each setter stores one field and returns the builder
 * for chaining, and build copies the fields into a Dialog. toPromptParams turns it into Goldfinger
 * prompt parameters for the activity the builder was given.
 */
package com.telnono.lib.mpl.co.gold.fingerprint;

import androidx.fragment.app.FragmentActivity;

import com.telnono.lib.mpl.co.gold.FingerprintAuth;

import co.infinum.goldfinger.Goldfinger;

/**
 * The biometric prompt of a FingerprintAuth call: title, subtitle, description, the negative button
 * text and the BiometricManager authenticator flags it allows.
 */
public class Dialog implements FingerprintAuth.Params {
    private final FragmentActivity activity;
    private final String title;
    private final String subtitle;
    private final String description;
    private final String negativeButtonText;
    /**
     * Only reachable through getAllowedAuthenticators; toPromptParams does not pass it on to
     * Goldfinger.
     */
    private final int allowedAuthenticators;

    private Dialog(Builder builder) {
        activity = builder.activity;
        title = builder.title;
        subtitle = builder.subtitle;
        description = builder.description;
        negativeButtonText = builder.negativeButtonText;
        allowedAuthenticators = builder.allowedAuthenticators;
    }

    public int getAllowedAuthenticators() {
        return allowedAuthenticators;
    }

    /**
     * Builds new PromptParams on each call; any string never set on the Builder is passed through
     * as null.
     */
    public Goldfinger.PromptParams toPromptParams() {
        return new Goldfinger.PromptParams.Builder(activity)
                .title(title)
                .subtitle(subtitle)
                .description(description)
                .negativeButtonText(negativeButtonText)
                .build();
    }

    public static class Builder {
        private final FragmentActivity activity;
        private String title;
        private String subtitle;
        private String description;
        private String negativeButtonText;
        /**
         * Stays 0 when setAllowedAuthenticators is never called.
         */
        private int allowedAuthenticators;

        /**
         * The activity is the only value required up front; PromptParams.Builder is created with
         * it.
         */
        public Builder(FragmentActivity activity) {
            this.activity = activity;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setSubtitle(String subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        public Builder setNegativeButtonText(String negativeButtonText) {
            this.negativeButtonText = negativeButtonText;
            return this;
        }

        public Builder setAllowedAuthenticators(int allowedAuthenticators) {
            this.allowedAuthenticators = allowedAuthenticators;
            return this;
        }

        /**
         * Each build makes a new Dialog from the builder's current values, so one builder can
         * produce several prompts.
         */
        public Dialog build() {
            return new Dialog(this);
        }
    }
}
