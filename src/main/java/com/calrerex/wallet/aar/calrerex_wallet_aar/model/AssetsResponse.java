package com.calrerex.wallet.aar.calrerex_wallet_aar.model;

import java.util.Map;

/** The wallet back end's full asset catalog: {data: {map: code -> asset}}. */
public class AssetsResponse {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private Map<String, SupportedAsset> map;

        public Map<String, SupportedAsset> getMap() {
            return map;
        }
    }
}
