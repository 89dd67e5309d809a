/*
 * Lists the products of one seller in a two-column grid and acts as the view of a
 * ProductUserPresenter. onCreateView binds the layout, shows an empty adapter at once and asks the
 * presenter for the seller's products. isReqProductUser later swaps in an adapter built over the
 * received list. onDestroyView detaches the presenter before the bound views are released.
 */
package com.syrono.globalvillage.ui.profileseller.produk;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.syrono.globalvillage.App;
import com.syrono.globalvillage.R;
import com.syrono.globalvillage.data.model.product.detail.ResponseProductDetail;
import com.syrono.globalvillage.data.model.product.user.DataUser;
import com.syrono.globalvillage.data.model.product.user.ResponseProductUserv2;
import com.syrono.globalvillage.ui.productuser.ProductUserContract;
import com.syrono.globalvillage.ui.productuser.ProductUserPresenter;
import com.syrono.globalvillage.ui.productuser.edit.SpinnerEditProductUser;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

/**
 * Shows the products of the seller whose profile is open, in a two-column grid.
 */
public class ProductProfileFragment extends Fragment implements ProductUserContract.View {
    @BindView(R.id.rvProduct)
    RecyclerView rvProduct;

    @BindView(R.id.pbLoading)
    ProgressBar pbLoading;

    private Unbinder unbinder;
    private ProductUserPresenter productUserPresenter;
    private ProductAdapter productAdapter;
    /**
     * Starts empty so the grid has an adapter before any response arrives. When a response comes,
     * this list is replaced, not filled.
     */
    private List<DataUser> products = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_product_profile, container, false);
        unbinder = ButterKnife.bind(this, view);
        productUserPresenter = new ProductUserPresenter(this);
        // No row click callback is given to this adapter.
        productAdapter = new ProductAdapter(getActivity(), products, null);
        rvProduct.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        rvProduct.setAdapter(productAdapter);

        // The seller id is read from preferences under sess_seller_id, so it must be stored there
        // before this fragment is shown.
        String id = App.prefsManager.getString("sess_seller_id");
        productUserPresenter.requestProductUser(id);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound views are null, so the pending requests are cancelled first.
        productUserPresenter.detachView();
        unbinder.unbind();
    }

    @Override
    public void showLoading() {
        // showLoading and dismissLoading toggle the same bound progress bar. GONE also frees the
        // layout space it took.
        pbLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void dismissLoading() {
        pbLoading.setVisibility(View.GONE);
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void isReqProductUser(ResponseProductUserv2 responseProductUser) {
        // The field is replaced by the response list, and the adapter with it, an empty one too.
        products = responseProductUser.getData();
        // A new adapter is needed because the old one still holds the previous list object.
        // setAdapter swaps it in and redraws the grid.
        productAdapter = new ProductAdapter(getActivity(), products, null);
        rvProduct.setAdapter(productAdapter);
    }

    /**
     * The detail, update, delete and spinner callbacks of the contract do nothing on this screen.
     */
    @Override
    public void isReqDetail(ResponseProductDetail responseProductDetail) {

    }

    @Override
    public void isReqUpdate(ResponseBody responseBody) {

    }

    @Override
    public void isReqDelete() {

    }

    @Override
    public void isReqSpinner(SpinnerEditProductUser spinnerEditProductUser) {

    }
}
