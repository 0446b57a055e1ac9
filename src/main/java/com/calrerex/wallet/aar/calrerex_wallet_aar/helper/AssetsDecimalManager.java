/*
 * Keeps one shared list of asset codes with their decimal places. updateList replaces the whole
 * list from the supported assets, and getDecimal looks up the places for a code. Codes are stored
 * upper-cased.
 */
package com.calrerex.wallet.aar.calrerex_wallet_aar.helper;

import com.calrerex.wallet.aar.calrerex_wallet_aar.model.AssetAndDecimal;
import com.calrerex.wallet.aar.calrerex_wallet_aar.model.SupportedAsset;

import java.util.ArrayList;
import java.util.List;

public class AssetsDecimalManager {

    private List<AssetAndDecimal> list = new ArrayList<>();

    public static AssetsDecimalManager assetsDecimal;

    private AssetsDecimalManager(){

    }

    public static AssetsDecimalManager getInstance(){
        if (assetsDecimal == null){
            assetsDecimal = new AssetsDecimalManager();
        }

        return assetsDecimal;
    }

    /**
     * Clearing first makes the list mirror only the latest assets. Because codes are upper-cased
     * here, getDecimal only matches codes that are passed in upper case.
     */
    public void updateList(List<SupportedAsset> supportedAssets){
        list.clear();
        for(int i = 0; i< supportedAssets.size() ; i++){
            list.add(new AssetAndDecimal(supportedAssets.get(i).getCode().toUpperCase(),supportedAssets.get(i).getDecimal()));
        }
    }

    public void showLog(){
        for (int i=0;i<list.size(); i++){

        }
    }

    public List<AssetAndDecimal> getList() {
        return list;
    }

    public int getDecimal(String assetCode){
        for (int i=0 ; i< list.size();i++){
            if (list.get(i).getAssetCode().equals(assetCode)){
                return list.get(i).getDecimal();
            }
        }

        // An unknown code gives 0 rather than an error.
        return 0;
    }
    /**
     * Counts the dot together with the digits after it. For "12.345" the dot is at index 2 and the
     * length is 6, which gives 4. A value with no dot gives 0.
     */
    public int numberOfDecimal(String value){
        int index = value.indexOf('.');
        if (index != -1){
            return value.length()-index;
        }else {
            return 0;
        }
    }

}
