/*
 * Supplies a new ForgotPasswordFragment each time BaseActivity asks for its content fragment.
 */
package com.zenvanex.meembar.ui.login;

import com.zenvanex.meembar.base.BaseActivity;
import com.zenvanex.meembar.base.BaseFragment;

/**
 * Hosts the forgot-password form for PrepareLoginActivity.
 */
public class ForgotPasswordActivity extends BaseActivity {
    @Override
    public BaseFragment initFragment() {
        return new ForgotPasswordFragment();
    }
}
