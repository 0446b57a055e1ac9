/*
 * Fragment view contract with one method, showData, which receives a list of BannerListResponse
 * items.
 */
package pec.fragment.interfaces;

import java.util.ArrayList;

import pec.fragment.ref.BaseFragmentInterface;
import pec.webservice.models.BannerListResponse;

public interface BannerListFragmentInterface extends BaseFragmentInterface {
    void showData(ArrayList<BannerListResponse> data);
}
