/*
 * Calls the fragment's hideLoading on start and on result, then for any status shows
 * AmountSheetFragment with response.data.html in the child fragment manager under tag "rules".
 */
package com.github.io;

class RulesCallback implements ResultCallback6<HtmlResponse> {
    final ProfileFragment3 fragment;

    RulesCallback(ProfileFragment3 profileFragment3) {
        this.fragment = profileFragment3;
    }

    @Override
    public void onStart() {
        this.fragment.hideLoading();
    }

    @Override
    public void onResult(ApiResponse<HtmlResponse> response) {
        this.fragment.hideLoading();

        AmountSheetFragment.newInstance(response.data.html).show(this.fragment.getChildFragmentManager(), "rules");
    }
}
