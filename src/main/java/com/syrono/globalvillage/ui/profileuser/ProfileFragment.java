/*
 * Shows the profile of the user whose api_token is stored and lets them change the avatar, open
 * related screens or log out. It creates a ProfilePresenter and, as that presenter's view,
 * receives the profile and upload results. ProfileFragment_ViewBinding wires the views and click
 * handlers. A picked image comes back through onActivityResult, is shown at once and is then
 * uploaded. onDestroyView cancels the profile load before unbinding, but an upload can still
 * finish later, so the photo callbacks check getView.
 */
package com.syrono.globalvillage.ui.profileuser;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.syrono.globalvillage.App;
import com.syrono.globalvillage.R;
import com.syrono.globalvillage.data.model.user.DataProfile;
import com.syrono.globalvillage.data.model.user.updatephoto.DataUpload;
import com.syrono.globalvillage.ui.changepassword.ChangePasswordActivity;
import com.syrono.globalvillage.ui.home.HomeActivity;
import com.syrono.globalvillage.ui.home.HomeFragment;
import com.syrono.globalvillage.ui.lahanuser.LahanUserActivity;
import com.syrono.globalvillage.ui.panenuser.PanenUserActivity;
import com.syrono.globalvillage.ui.productuser.ProductUserActivity;
import com.syrono.globalvillage.ui.profileuser.update.ProfileUpdateActivityOld;
import com.syrono.globalvillage.utils.FileUtils;
import com.syrono.globalvillage.utils.ImageUtils;

import java.io.File;

public class ProfileFragment extends Fragment implements ProfileContract.View {

    /**
     * One progress bar serves both the profile load and the photo upload, so whichever finishes
     * first hides it.
     */
    @BindView(R.id.progAvatar)
    ProgressBar progressPhoto;

    @BindView(R.id.ivAvatar)
    ImageView foto;

    @BindView(R.id.tvName)
    TextView nama;

    @BindView(R.id.tvEmail)
    TextView email;

    private ProfilePresenter presenter;
    private Unbinder unbinder;
    /**
     * Request code that ties gantiFoto's chooser to onActivityResult.
     */
    private static final int PICK_IMAGE = 1;
    private Uri uri;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profile, container, false);
        unbinder = ButterKnife.bind(this, view);

        presenter = new ProfilePresenter(this);
        presenter.getProfile(getToken());
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, which includes the first display right after onCreateView.
        // Edits made in screens opened from here therefore show on return.
        presenter.getProfile(getToken());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposes the profile load first so its callbacks cannot reach views that unbind is about
        // to null.
        presenter.detachView();
        unbinder.unbind();
    }

    @Override
    public void onProgressProfile() {
        progressPhoto.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDismissProfile() {
        progressPhoto.setVisibility(View.GONE);
    }

    @Override
    public void onResultProfile(DataProfile data) {
        ImageUtils.getPicassoResize(foto, data.getPhoto());
        nama.setText(data.getName());
        email.setText(data.getEmail());
    }

    @Override
    public void onErrorProfile() {

    }

    @Override
    public void onProgressPhoto() {
        progressPhoto.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDismissPhoto() {
        progressPhoto.setVisibility(View.GONE);
    }

    @Override
    public void onResultPhoto(DataUpload data) {
        // An upload that ends after the view has gone shows nothing; setSession still keeps its URL.
        if (getView() == null) return;
        Toast.makeText(getActivity(), "Update profile berhasil!", Toast.LENGTH_SHORT).show();
        ImageUtils.getPicasso(foto, data.getUrl());
        // Hidden here because the presenter's success path never calls onDismissPhoto.
        progressPhoto.setVisibility(View.GONE);
    }

    @Override
    public void onErrorPhoto() {
        // Same guard as in onResultPhoto: a failure that arrives after the view is gone is
        // dropped.
        if (getView() == null) return;
        Toast.makeText(getActivity(), "Update profile gagal!", Toast.LENGTH_SHORT).show();
        progressPhoto.setVisibility(View.GONE);
    }

    @Override
    public void showMessage(String msg) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public String getToken() {
        // getProfile sends this token here, and the presenter reads it again for the upload.
        return App.prefsManager.getString("api_token");
    }

    @Override
    public void setSession(DataUpload data) {
        // Keeps the uploaded photo's URL under the photo key.
        App.prefsManager.putString("photo", data.getUrl());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any other request code, or a cancelled pick, is ignored.
        if (requestCode == PICK_IMAGE && resultCode == Activity.RESULT_OK){
            uri = data.getData();
            // Shows the local image before the upload starts. onResultPhoto then replaces it with
            // the image at the server URL.
            foto.setImageURI(uri);

            File file = FileUtils.getFile(getActivity(), uri);
            presenter.uploadPhoto(file);
        }
    }

    @OnClick(R.id.linAkun)
    void editAkun(){
        startActivity(new Intent(getActivity(), ProfileUpdateActivityOld.class));
    }

    @OnClick(R.id.linPanen)
    void panen(){
        startActivity(new Intent(getActivity(), PanenUserActivity.class));
    }

    @OnClick(R.id.linProduk)
    void produk(){
        startActivity(new Intent(getActivity(), ProductUserActivity.class));
    }

    @OnClick(R.id.linLahan)
    void lahan(){
        startActivity(new Intent(getActivity(), LahanUserActivity.class));
    }

    @OnClick(R.id.ivAvatar)
    void gantiFoto(){
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent,"Select Image"), PICK_IMAGE);
    }

    @OnClick(R.id.llChangePassword)
    void changePassword(){
        startActivity(new Intent(getActivity(), ChangePasswordActivity.class));
    }

    @OnClick(R.id.llLogout)
    void logOut(){
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("Konfirmasi");
        // Not cancelable, so back or a tap outside does not close it; only the two buttons do.
        builder.setMessage("Apakah anda yakin ingin logout?")
            .setCancelable(false)
            .setPositiveButton("Ya", (dialog, which) -> {
                // The hosting activity must be a HomeActivity, because after logoutUser it is cast
                // to open the home fragment.
                App.prefsManager.logoutUser();
                ((HomeActivity) getActivity()).openFragment(new HomeFragment(), "home");
            })

            .setNegativeButton("Tidak", (dialog, which) -> dialog.cancel());

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }
}
