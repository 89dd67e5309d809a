/*
 * Tests the account screens: register, log in, forgot password, profile with avatar upload, edit
 * profile, change password and log out. Each test runs real activities under Robolectric, reads
 * toasts and next started intents, and checks the inherited `server` store and App.prefsManager.
 * Failure cases either stop the server or send data the server refuses, and then check that the
 * screen stays open and lets the user retry. Constant.JUST_LOGIN is a static flag the login sets
 * and the home screen clears; the @After method resets it, so one test's value cannot leak into
 * the next.
 */
package com.syrono.globalvillage.ui.profileuser;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import com.google.gson.JsonObject;
import com.syrono.globalvillage.App;
import com.syrono.globalvillage.R;
import com.syrono.globalvillage.ServerTest;
import com.syrono.globalvillage.data.Constant;
import com.syrono.globalvillage.data.database.PrefsManager;
import com.syrono.globalvillage.ui.changepassword.ChangePasswordActivity;
import com.syrono.globalvillage.ui.daftar.DaftarActivity;
import com.syrono.globalvillage.ui.forgotpassword.ForgotPasswordActivity;
import com.syrono.globalvillage.ui.home.HomeActivity;
import com.syrono.globalvillage.ui.intro.IntroActivity;
import com.syrono.globalvillage.ui.lahanuser.LahanUserActivity;
import com.syrono.globalvillage.ui.masuk.MasukActivity;
import com.syrono.globalvillage.ui.panenuser.PanenUserActivity;
import com.syrono.globalvillage.ui.product.ProductActivity;
import com.syrono.globalvillage.ui.product.detail.ProductDetailActivity;
import com.syrono.globalvillage.ui.productuser.ProductUserActivity;
import com.syrono.globalvillage.ui.profileuser.update.ProfileUpdateActivityOld;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The account jobs, driven through the real screens against the stand-in server.
 */
public class AccountJobsTest extends ServerTest {

    @After
    public void resetStatics() {
        // The flag is static, so without this reset a login in one test would change how the home
        // screen opens in the next.
        Constant.JUST_LOGIN = false;
    }

    // ---- helpers ------------------------------------------------------------------------------

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static void waitForToast(String text) {
        // Waits for this exact text, not for any toast, so a message left from earlier steps does
        // not end the wait.
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static ActivityController<HomeActivity> homeWithProfile() {
        // Returns the controller and not the activity, so tests can later pause, resume or destroy
        // the home screen.
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        ((BottomNavigationView) home.get().findViewById(R.id.bnMenu)).setSelectedItemId(R.id.navProfile);
        // Lets the tab change commit the profile fragment before callers look it up by tag.
        settle(50);
        return home;
    }

    private static ProfileFragment profile(HomeActivity home) {
        // Finds the fragment by the "profile" tag, and returns null if that tab was never shown.
        return (ProfileFragment) home.getSupportFragmentManager().findFragmentByTag("profile");
    }

    private static void pick(Activity a, int spinnerId, String name) {
        Spinner s = a.findViewById(spinnerId);
        // Waits until the spinner is visible and has more than one entry, so the search below does
        // not run before the options load.
        waitFor(() -> s.getVisibility() == View.VISIBLE && s.getAdapter() != null && s.getAdapter().getCount() > 1);
        for (int i = 0; i < s.getAdapter().getCount(); i++) {
            // Matches the entry by equality with the given name, and selects the first match.
            if (name.equals(s.getAdapter().getItem(i))) {
                s.setSelection(i);
                // Settles after each choice so the next spinner, which is filled from this one,
                // can load before it is picked.
                settle(50);
                return;
            }
        }
        // Fails the test naming the missing entry, not just timing out later.
        throw new AssertionError(name + " not offered");
    }

    // ---- jobs ---------------------------------------------------------------------------------

    @Test
    public void registerFromTheIntroCreatesTheUser() {
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        // Two skips move through the intro pages before the start button is pressed.
        click(intro.findViewById(R.id.btnSkip));
        click(intro.findViewById(R.id.btnSkip));
        click(intro.findViewById(R.id.btnStart));
        DaftarActivity register = follow(intro, DaftarActivity.class);
        // The intro starts both screens: the register screen taken by follow, then home.
        assertEquals(HomeActivity.class.getName(), next(intro).getComponent().getClassName());
        type(register, R.id.etName, "Andi Wijaya");
        type(register, R.id.etEmail, "andi@example.com");
        type(register, R.id.etPassword, "andi12345");
        click(register.findViewById(R.id.btnRegister));
        waitFor(register::isFinishing);

        assertEquals("Pendaftaran berhasil, silakan masuk", ShadowToast.getTextOfLatestToast());
        // After a successful registration the user is sent to the login screen, not logged in.
        assertEquals(MasukActivity.class.getName(), next(register).getComponent().getClassName());
        JsonObject user = server.store().userByEmail("andi@example.com");
        assertEquals("Andi Wijaya", user.get("name").getAsString());
        // Logging in with the new email and password proves the server stored the account.
        logIn("andi@example.com", "andi12345");
    }

    @Test
    public void registerWithAnEmailInUseShowsTheServerMessage() {
        DaftarActivity register = Robolectric.buildActivity(DaftarActivity.class).setup().get();
        type(register, R.id.etName, "Budi Lain");
        type(register, R.id.etEmail, SELLER);
        type(register, R.id.etPassword, "rahasia123");
        click(register.findViewById(R.id.btnRegister));
        waitForToast("Email sudah terdaftar");
        assertFalse(register.isFinishing());
        // The store still holds only its two seeded users, so the duplicate was not added.
        assertEquals(2, server.store().list("users").size());
    }

    @Test
    public void logInStoresTheSessionAndHomeOpensTheProfile() {
        MasukActivity login = Robolectric.buildActivity(MasukActivity.class).setup().get();
        type(login, R.id.etEmail, SELLER);
        type(login, R.id.etPassword, SELLER_PASSWORD);
        click(login.findViewById(R.id.btnLogin));
        waitFor(login::isFinishing);

        JsonObject user = server.store().userByEmail(SELLER);
        assertTrue(App.prefsManager.isLogin());
        assertEquals(user.get("api_token").getAsString(), App.prefsManager.getString("api_token"));
        // The saved session values must match the seller's stored record, with the id kept as the
        // string "1".
        assertEquals("1", App.prefsManager.getString("id"));
        assertEquals("Budi Santoso", App.prefsManager.getString("name"));
        assertEquals(SELLER, App.prefsManager.getString("email"));
        assertEquals("081234567890", App.prefsManager.getString("phone"));
        // The photo is saved as a full URL: the server's base URL, then "images/", then the stored
        // file name.
        assertEquals(server.url() + "images/avatar.png", App.prefsManager.getString("photo"));
        assertEquals("Kp. Panundaan RT 02 RW 05", App.prefsManager.getString("address"));
        // The login screen leaves the flag set, for the next home screen to read.
        assertTrue(Constant.JUST_LOGIN);

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        settle(50);
        assertNotNull(profile(home));
        // Opening home shows the profile and clears the flag, so only the first home screen after
        // a login does this.
        assertFalse(Constant.JUST_LOGIN);
    }

    @Test
    public void logInWithAWrongPasswordShowsTheServerMessage() {
        MasukActivity login = Robolectric.buildActivity(MasukActivity.class).setup().get();
        type(login, R.id.etEmail, SELLER);
        type(login, R.id.etPassword, "salah123");
        click(login.findViewById(R.id.btnLogin));
        waitForToast("Email atau password salah");
        // After a refused login no session is stored and the login screen stays open.
        assertFalse(App.prefsManager.isLogin());
        assertFalse(login.isFinishing());
    }

    /** Transaksi and Profile are HomeJobsTest's; here the shop's cart, buy and chat buttons. */
    @Test
    public void shopCartBuyAndChatAskForLoginFirst() {
        ProductActivity shop = Robolectric.buildActivity(ProductActivity.class).setup().get();
        click(shop.findViewById(R.id.ivCart));
        assertEquals(MasukActivity.class.getName(), next(shop).getComponent().getClassName());

        // Only the product id is stored, with no login, so every button below must send the user
        // to the login screen instead.
        App.prefsManager.putString(PrefsManager.SESS_PRODUCT_ID, "3");
        ProductDetailActivity detail = Robolectric.buildActivity(ProductDetailActivity.class).setup().get();
        waitFor(() -> text(detail, R.id.tvName).length() > 0);
        click(detail.findViewById(R.id.btnBeli));
        assertEquals(MasukActivity.class.getName(), next(detail).getComponent().getClassName());
        click(detail.findViewById(R.id.btnChat));
        assertEquals(MasukActivity.class.getName(), next(detail).getComponent().getClassName());
        shadowOf(detail).clickMenuItem(R.id.action_cart);
        assertEquals(MasukActivity.class.getName(), next(detail).getComponent().getClassName());
        // None of the redirected taps put anything in the cart.
        assertTrue(server.store().list("cart").isEmpty());
    }

    @Test
    public void forgotPasswordFromTheLoginScreenSendsTheRequest() throws Exception {
        MasukActivity login = Robolectric.buildActivity(MasukActivity.class).setup().get();
        click(login.findViewById(R.id.tvForgotPassword));
        ForgotPasswordActivity forgot = follow(login, ForgotPasswordActivity.class);
        type(forgot, R.id.etEmail, BUYER);
        click(forgot.findViewById(R.id.btnSend));
        waitFor(forgot::isFinishing);
        assertEquals("Petunjuk reset password telah dikirim ke email Anda", ShadowToast.getTextOfLatestToast());
        // After the request is sent, the user is returned to the login screen.
        assertEquals(MasukActivity.class.getName(), next(forgot).getComponent().getClassName());

        // closed while the request is on its way, the screen takes no answer
        ActivityController<ForgotPasswordActivity> closed = Robolectric.buildActivity(ForgotPasswordActivity.class).setup();
        type(closed.get(), R.id.etEmail, BUYER);
        beforeAnswers(() -> {
            click(closed.get().findViewById(R.id.btnSend));
            return closed.pause().stop().destroy();
        });
    }

    @Test
    public void forgotPasswordWithAnEmptyEmailAsksToFillTheForm() {
        ForgotPasswordActivity forgot = Robolectric.buildActivity(ForgotPasswordActivity.class).setup().get();
        click(forgot.findViewById(R.id.btnSend));
        // The empty email is caught before any request, so the toast can be read right after the
        // click.
        assertEquals("Form tidak boleh kosong", ShadowToast.getTextOfLatestToast());
        assertFalse(forgot.isFinishing());
    }

    @Test
    public void forgotPasswordWithAnUnknownEmailShowsTheServerMessage() {
        ForgotPasswordActivity forgot = Robolectric.buildActivity(ForgotPasswordActivity.class).setup().get();
        type(forgot, R.id.etEmail, "nobody@example.com");
        click(forgot.findViewById(R.id.btnSend));
        waitForToast("Email tidak terdaftar");
        assertFalse(forgot.isFinishing());
    }

    @Test
    public void forgotPasswordWithoutAConnectionSaysSoAndLetsTheUserSendAgain() {
        ForgotPasswordActivity forgot = Robolectric.buildActivity(ForgotPasswordActivity.class).setup().get();
        type(forgot, R.id.etEmail, BUYER);
        server.stop();
        click(forgot.findViewById(R.id.btnSend));
        // Any toast counts here, since the connection error text is not checked. The button
        // visible afterwards shows that the user can send again.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(View.VISIBLE, forgot.findViewById(R.id.btnSend).getVisibility());
        assertFalse(forgot.isFinishing());
    }

    @Test
    public void profileShowsTheUserAndOpensItsRows() {
        logIn(SELLER, SELLER_PASSWORD);
        HomeActivity home = homeWithProfile().get();
        ProfileFragment fragment = profile(home);
        waitFor(() -> "Budi Santoso".equals(fragment.nama.getText().toString()));
        assertEquals(SELLER, fragment.email.getText().toString());

        // The two arrays are parallel: rows[i] must open screens[i], so both must keep the same
        // order.
        int[] rows = {R.id.linAkun, R.id.llChangePassword, R.id.linPanen, R.id.linProduk, R.id.linLahan};
        Class<?>[] screens = {ProfileUpdateActivityOld.class, ChangePasswordActivity.class,
                PanenUserActivity.class, ProductUserActivity.class, LahanUserActivity.class};
        for (int i = 0; i < rows.length; i++) {
            click(fragment.getView().findViewById(rows[i]));
            assertEquals(screens[i].getName(), next(home).getComponent().getClassName());
        }
    }

    @Test
    public void aPickedAvatarIsUploadedAndShown() throws Exception {
        logIn(BUYER, BUYER_PASSWORD);
        HomeActivity home = homeWithProfile().get();
        ProfileFragment fragment = profile(home);
        waitFor(() -> "Siti Aminah".equals(fragment.nama.getText().toString()));
        click(fragment.foto);
        // Tapping the avatar starts a chooser intent; pickImage returns it and supplies the picked
        // image.
        assertEquals(Intent.ACTION_CHOOSER, pickImage(home).getAction());
        waitForToast("Update profile berhasil!");
        // The progress view is hidden again once the upload succeeds.
        assertEquals(View.GONE, fragment.progressPhoto.getVisibility());

        String photo = server.store().userByEmail(BUYER).get("photo").getAsString();
        assertTrue(photo.startsWith("upload-"));
        // The preference gets the uploaded name with the same base URL and images/ prefix as the
        // login photo.
        assertEquals(server.url() + "images/" + photo, App.prefsManager.getString("photo"));
    }

    @Test
    public void anAvatarUploadThatFailsSaysSoAndStopsTheProgress() throws Exception {
        logIn(BUYER, BUYER_PASSWORD);
        HomeActivity home = homeWithProfile().get();
        ProfileFragment fragment = profile(home);
        waitFor(() -> "Siti Aminah".equals(fragment.nama.getText().toString()));
        server.stop();
        click(fragment.foto);
        pickImage(home);
        waitForToast("Update profile gagal!");
        // The progress view is hidden on failure too, not only on success.
        assertEquals(View.GONE, fragment.progressPhoto.getVisibility());
    }

    @Test
    public void leavingTheProfileBeforeItsAnswersCrashesNothing() throws Exception {
        logIn(BUYER, BUYER_PASSWORD);
        // Closes the home screen before the profile's answers arrive, which must end without a
        // crash.
        beforeAnswers(() -> homeWithProfile().pause().stop().destroy());

        // an avatar upload still on its way when the user moves to another tab ends all the same
        HomeActivity home = homeWithProfile().get();
        ProfileFragment fragment = profile(home);
        waitFor(() -> "Siti Aminah".equals(fragment.nama.getText().toString()));
        click(fragment.foto);
        beforeAnswers(() -> {
            pickImage(home);
            ((BottomNavigationView) home.findViewById(R.id.bnMenu)).setSelectedItemId(R.id.navHome);
            return null;
        });
        // The saved photo preference is updated even after the profile tab is left.
        waitFor(() -> App.prefsManager.getString("photo").contains("upload-"));
    }

    @Test
    public void editProfileSavesAndTheProfileShowsIt() {
        logIn(BUYER, BUYER_PASSWORD);
        ActivityController<HomeActivity> home = homeWithProfile();
        ProfileFragment fragment = profile(home.get());
        click(fragment.getView().findViewById(R.id.linAkun));
        ProfileUpdateActivityOld edit = follow(home.get(), ProfileUpdateActivityOld.class);
        waitFor(() -> "Siti Aminah".equals(text(edit, R.id.editName)));
        assertEquals("Jl. Cimareme No. 5", text(edit, R.id.editAddress));
        // The form shows the saved street address and the saved village name separately.
        assertEquals("Cimareme", text(edit, R.id.tvAddressComplete));

        type(edit, R.id.editName, "Siti Rahma");
        // This button shows the region spinners, which are picked from province down to village
        // because each list is filled from the one above it.
        click(edit.findViewById(R.id.btnAddressComplete));
        pick(edit, R.id.spnProvince, "Jawa Barat");
        pick(edit, R.id.spnRegency, "Kabupaten Bandung");
        pick(edit, R.id.spnDistrict, "Ciwidey");
        pick(edit, R.id.spnVillage, "Lebakmuncang");
        click(edit.findViewById(R.id.btnSubmit));
        waitFor(edit::isFinishing);

        JsonObject user = server.store().userByEmail(BUYER);
        assertEquals("Siti Rahma", user.get("name").getAsString());
        // The chosen village's id is saved both on the server and in the sess_village_id
        // preference.
        assertEquals("3204010002", user.get("village_id").getAsString());
        assertEquals("Siti Rahma", App.prefsManager.getString("name"));
        assertEquals("3204010002", App.prefsManager.getString("sess_village_id"));
        // The profile shows the new name only after home is paused and resumed, so the test relies
        // on the fragment reloading when it resumes.
        home.pause().resume();
        waitFor(() -> "Siti Rahma".equals(fragment.nama.getText().toString()));
    }

    @Test
    public void editProfileWithAnEmptyFieldAsksForValidData() {
        logIn(BUYER, BUYER_PASSWORD);
        ProfileUpdateActivityOld edit = Robolectric.buildActivity(ProfileUpdateActivityOld.class).setup().get();
        waitFor(() -> "Siti Aminah".equals(text(edit, R.id.editName)));
        type(edit, R.id.editPhone, "");
        click(edit.findViewById(R.id.btnSubmit));
        assertEquals("Isi data dengan benar", ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());
        // The stored phone keeps its seed value, so the rejected form sent nothing.
        assertEquals("081298765432", server.store().userByEmail(BUYER).get("phone").getAsString());
    }

    @Test
    public void editProfileThatTheServerRefusesLetsTheUserSubmitAgain() {
        logIn(BUYER, BUYER_PASSWORD);
        ProfileUpdateActivityOld edit = Robolectric.buildActivity(ProfileUpdateActivityOld.class).setup().get();
        waitFor(() -> "Siti Aminah".equals(text(edit, R.id.editName)));
        // Sets an email that already belongs to the seller, so the server refuses the update.
        type(edit, R.id.editEmail, SELLER);
        // Clears earlier toasts so that only a toast shown after this submit ends the wait below.
        ShadowToast.reset();
        click(edit.findViewById(R.id.btnSubmit));
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        // The submit button is visible again, so the user can try once more.
        assertEquals(View.VISIBLE, edit.findViewById(R.id.btnSubmit).getVisibility());
        assertFalse(edit.isFinishing());
    }

    @Test
    public void changePasswordThenLogInWithTheNewOne() throws Exception {
        logIn(BUYER, BUYER_PASSWORD);
        ChangePasswordActivity change = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        type(change, R.id.etOldPass, BUYER_PASSWORD);
        type(change, R.id.etNewPass, "baru54321");
        click(change.findViewById(R.id.btnChange));
        waitFor(change::isFinishing);
        assertEquals("Password berhasil diubah", ShadowToast.getTextOfLatestToast());
        // The store saves the new password as typed.
        assertEquals("baru54321", server.store().userByEmail(BUYER).get("password").getAsString());

        App.prefsManager.logoutUser();
        // Logging out and then in with the new password proves the server accepted it.
        logIn(BUYER, "baru54321");

        // closed while the change is on its way, the screen takes no answer and the password still changes
        ActivityController<ChangePasswordActivity> closed = Robolectric.buildActivity(ChangePasswordActivity.class).setup();
        type(closed.get(), R.id.etOldPass, "baru54321");
        type(closed.get(), R.id.etNewPass, BUYER_PASSWORD);
        beforeAnswers(() -> {
            click(closed.get().findViewById(R.id.btnChange));
            return closed.pause().stop().destroy();
        });
        // The server still changes the password back, although the screen was destroyed before its
        // answer.
        assertEquals(BUYER_PASSWORD, server.store().userByEmail(BUYER).get("password").getAsString());
    }

    @Test
    public void changePasswordWithAWrongOldOneShowsTheServerMessage() {
        logIn(BUYER, BUYER_PASSWORD);
        ChangePasswordActivity change = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        type(change, R.id.etOldPass, "bukan1234");
        type(change, R.id.etNewPass, "baru54321");
        click(change.findViewById(R.id.btnChange));
        waitForToast("Password lama salah");
        assertFalse(change.isFinishing());
        // The stored password keeps its old value after the refusal.
        assertEquals(BUYER_PASSWORD, server.store().userByEmail(BUYER).get("password").getAsString());
    }

    @Test
    public void changePasswordWithoutAConnectionSaysSo() {
        logIn(BUYER, BUYER_PASSWORD);
        ChangePasswordActivity change = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        type(change, R.id.etOldPass, BUYER_PASSWORD);
        type(change, R.id.etNewPass, "baru54321");
        server.stop();
        // Clears earlier toasts, so the wait below can only be ended by the error this click
        // causes.
        ShadowToast.reset();
        click(change.findViewById(R.id.btnChange));
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(View.VISIBLE, change.findViewById(R.id.btnChange).getVisibility());
        assertFalse(change.isFinishing());
    }

    @Test
    public void logOutShowsHomeAndAsksForLoginAgain() {
        logIn(BUYER, BUYER_PASSWORD);
        HomeActivity home = homeWithProfile().get();
        click(profile(home).getView().findViewById(R.id.llLogout));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle(50);

        assertFalse(App.prefsManager.isLogin());
        assertEquals("", App.prefsManager.getString("api_token"));
        // After logout, home switches back to its "home" fragment and the first navigation item is
        // checked again.
        assertNotNull(home.getSupportFragmentManager().findFragmentByTag("home"));
        BottomNavigationView nav = home.findViewById(R.id.bnMenu);
        assertTrue(nav.getMenu().getItem(0).isChecked());
        nav.setSelectedItemId(R.id.navProfile);
        // Opening the profile tab now sends the user to the login screen instead of showing the
        // profile.
        assertEquals(MasukActivity.class.getName(), next(home).getComponent().getClassName());
    }
}
