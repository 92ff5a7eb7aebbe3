package com.zenvanex.meembar.ui.login;

import com.zenvanex.meembar.base.BaseView;

/**
 * Steps of the password reset: code sent, code accepted, new password set.
 */
public interface SendEmailView extends BaseView {
    void checkEmailSuccess(String verificationCode);

    void checkVerificationCodeSuccess();

    void checkNewPasswordSuccess();
}
