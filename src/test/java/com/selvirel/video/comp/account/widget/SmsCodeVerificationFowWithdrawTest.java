/*
 * Tests the captcha dialog the login page shows before an SMS code is sent. BackendRule's fake
 * server keeps the issued captchas and sent codes in AccountHandlers. openDialog enters the phone
 * number, taps the get-code button and waits for the dialog. The tests then read the expected
 * captcha text from server state, type into the dialog and wait on visible effects, because every
 * request completes asynchronously.
 */
package com.selvirel.video.comp.account.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import backend.AccountHandlers;
import backend.BackendRule;

import com.facebook.drawee.view.SimpleDraweeView;
import com.selvirel.api.account.IAccountApi;
import com.selvirel.video.comp.account.page.LoginActivity;
import com.selvirel.video.comp.base.ComponentManager;
import com.zs.pengpengjsb.video.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class SmsCodeVerificationFowWithdrawTest {

    @Rule
    public BackendRule backend = new BackendRule();

    /**
     * The login page's "get code" shows the dialog with the server's captcha; a wrong captcha
     * keeps it open with the server's message, the right one has the code sent and closes it,
     * and the page then logs in with that code.
     */
    @Test
    public void captchaSendsTheSmsCodeThatLogsIn() {
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity page = controller.get();
        SmsCodeVerificationFowWithdraw dialog = openDialog(page);
        AccountHandlers account = backend.server().state(AccountHandlers.class);
        // Right after the dialog opens the server has issued exactly one captcha, so the first
        // value is the one on screen.
        String captcha = account.captchas.values().iterator().next().text;
        EditText input = dialog.findViewById(R.id.a0c);
        Button confirm = dialog.findViewById(R.id.a0e);
        TextView error = dialog.findViewById(R.id.a0g);

        input.setText("abc");
        // Three letters leave the confirm button disabled.
        assertFalse(confirm.isEnabled());
        // Picks a value that can never equal the real captcha: 1111 when the captcha is 0000,
        // otherwise 0000.
        input.setText(captcha.equals("0000") ? "1111" : "0000");
        confirm.performClick();
        BackendRule.await(() -> error.getText().length() > 0);
        assertEquals("图形验证码错误，还可尝试4次", error.getText().toString());
        assertTrue(dialog.isShowing());
        // A failed try empties the input, so the next guess starts from a blank field.
        assertEquals("", input.getText().toString());

        input.setText(captcha);
        dialog.findViewById(R.id.a0e).performClick();
        BackendRule.await(() -> !dialog.isShowing());
        assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast());
        // Once the code is sent, focus moves to the code field on the login page.
        assertTrue(page.findViewById(R.id.account_code).isFocused());
        AccountHandlers.Sms sms = account.sms.get("13800001234");
        assertNotNull(sms);

        ((EditText) page.findViewById(R.id.account_code)).setText(sms.code);
        page.findViewById(R.id.account_submit).performClick();
        // A successful login finishes the page, and that is what this wait observes.
        BackendRule.await(page::isFinishing);
        assertTrue(ComponentManager.getInstance().getApi(IAccountApi.class).isLogin());
    }

    private static SmsCodeVerificationFowWithdraw openDialog(LoginActivity page) {
        ((EditText) page.findViewById(R.id.account_tel)).setText("13800001234");
        page.findViewById(R.id.account_get_code).performClick();
        // The dialog appears only after the server answers, so the test polls until the latest
        // dialog is of this type.
        BackendRule.await(() -> ShadowDialog.getLatestDialog() instanceof SmsCodeVerificationFowWithdraw);
        return (SmsCodeVerificationFowWithdraw) ShadowDialog.getLatestDialog();
    }

    /**
     * "换一张" after a wrong try shows a new captcha image, decoded by the app's own image set-up,
     * clears the error, and the code of the new captcha is the one accepted.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void changeShowsANewCaptchaWhoseCodeIsAccepted() {
        SmsCodeVerificationFowWithdraw dialog = openDialog(Robolectric.buildActivity(LoginActivity.class).setup().get());
        AccountHandlers account = backend.server().state(AccountHandlers.class);
        SimpleDraweeView image = dialog.findViewById(R.id.a0d);
        TextView error = dialog.findViewById(R.id.a0g);
        EditText input = dialog.findViewById(R.id.a0c);
        // Waits until the first captcha is decoded and shown. Decoding needs the native graphics
        // mode set on this test.
        BackendRule.await(() -> image.getHierarchy().hasImage());
        String first = account.captchas.values().iterator().next().text;
        input.setText(first.equals("0000") ? "1111" : "0000");
        dialog.findViewById(R.id.a0e).performClick();
        BackendRule.await(() -> error.getText().length() > 0);

        dialog.findViewById(R.id.a0a).performClick();
        // Tapping change makes the server issue a second captcha, and the error text is cleared.
        BackendRule.await(() -> account.captchas.size() == 2 && error.getText().length() == 0);
        BackendRule.await(() -> image.getHierarchy().hasImage());
        // Takes the new captcha by position, so the test relies on captchas keeping the order in
        // which they were issued.
        input.setText(new ArrayList<>(account.captchas.values()).get(1).text);
        dialog.findViewById(R.id.a0e).performClick();
        BackendRule.await(() -> !dialog.isShowing());
        assertNotNull(account.sms.get("13800001234"));
    }
}
