package com.github.io;

import com.telnono.lib.binding.R;

/**
 * Offers the wallet to a user who has none yet (service 1004, reply status -3): confirming opens the wallet screen
 * on its page for a new wallet.
 */
public class WalletPrompt extends ErrorDialog {

    public static WalletPrompt newInstance() {
        WalletPrompt prompt = new WalletPrompt();
        prompt.setArguments(arguments(null, null, null, null, false));
        return prompt;
    }

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requireArguments().putString("message", getString(R.string.wallet_prompt_message));
        requireArguments().putString("confirm", getString(R.string.wallet_prompt_open));
        setCallback(new DialogCallback() {
            @Override
            public void onConfirm() {
                FragmentNavigator.showFragment(requireActivity(), WalletCardsFragment.newInstanceForNew(true));
            }

            @Override
            public void onCancel() {
            }
        });
    }
}
