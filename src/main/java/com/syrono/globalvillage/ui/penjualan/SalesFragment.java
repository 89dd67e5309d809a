/*
 * Sales list tab, built like the purchase tab: inflate, bind, set up the list, then create a
 * SalesPresenter that reports back through SalesContract.View. getToken supplies the stored token
 * through FunctionHelper, the loading callbacks toggle only the progress bar, and a SalesModel's
 * data becomes a new SalesAdapter. The presenter is detached in onDestroyView.
 */
package com.syrono.globalvillage.ui.penjualan;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.syrono.globalvillage.R;
import com.syrono.globalvillage.utils.FunctionHelper;

/**
 * Lists the orders placed for the signed-in user's products (a tab of TransactionActivity).
 */
public class SalesFragment extends Fragment implements SalesContract.View {

    // Bound by SalesFragment_ViewBinding
    RecyclerView rvSales;
    ProgressBar pbLoading;

    private SalesPresenter salesPresenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sales, container, false);
        ButterKnife.bind(this, view);
        pbLoading = view.findViewById(R.id.pbLoading);
        // Without a layout manager the RecyclerView lays out nothing, so it is set before any
        // adapter can arrive.
        rvSales.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The presenter requests the list as it is built, so the views must be ready first.
        salesPresenter = new SalesPresenter(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs on each onDestroyView, matching the presenter created in each onCreateView.
        salesPresenter.detachView();
    }

    @Override
    public void showLoading() {
        pbLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void dismissLoading() {
        pbLoading.setVisibility(View.GONE);
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public String getToken() {
        return FunctionHelper.getToken();
    }

    @Override
    public void isReqOrderSelling(SalesModel res) {
        // A new adapter replaces any earlier one each time a response arrives.
        rvSales.setAdapter(new SalesAdapter(getActivity(), res.getData()));
    }
}
