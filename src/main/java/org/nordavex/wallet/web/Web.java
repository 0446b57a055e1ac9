package org.nordavex.wallet.web;

import ir.norrivio.raadcore.web.WebBase;

/**
 * The wallet API client: one WebBase of WebService for the app.
 */
public class Web extends WebBase<WebService> {
    private static Web instance;

    private Web() {
        super(WebService.class);
    }

    public static synchronized Web getInstance() {
        if (instance == null)
            instance = new Web();
        return instance;
    }
}
