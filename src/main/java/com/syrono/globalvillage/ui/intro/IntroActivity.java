/*
 * Shows a three-page intro pager with two buttons whose actions depend on the page shown. onCreate
 * builds the pager and links the tabs to it. The page listener is the only place that updates
 * currentPage and the button labels, and both buttons read the page from currentPage. The skip
 * button moves forward by selecting the next tab. On the last page either button leaves for the
 * home screen, and the start button also opens registration on top of it. onStart stores the
 * IsInstalled flag as true.
 */
package com.syrono.globalvillage.ui.intro;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syrono.globalvillage.App;
import com.syrono.globalvillage.R;
import com.syrono.globalvillage.ui.daftar.DaftarActivity;
import com.syrono.globalvillage.ui.home.HomeActivity;
import com.syrono.globalvillage.utils.adapter.TabAdapter;

public class IntroActivity extends AppCompatActivity {

    @Nullable
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @Nullable
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.btnStart)
    Button btnStart;
    @BindView(R.id.btnSkip)
    Button btnSkip;

    /**
     * Page index from 0 to 2. The pager's listener sets it to the page shown, after a press or a
     * swipe.
     */
    private int currentPage = 0;

    @OnClick(R.id.btnStart)
    void onMulai(){
        switch (currentPage){
            case 0:
                startActivity(new Intent(IntroActivity.this, HomeActivity.class));
                finish();
                break;
            case 1:
                startActivity(new Intent(IntroActivity.this, HomeActivity.class));
                finish();
                break;
            case 2:
                startActivity(new Intent(IntroActivity.this, HomeActivity.class));
                startActivity(new Intent(IntroActivity.this, DaftarActivity.class));
                finish();
                break;
        }
    }

    @OnClick(R.id.btnSkip)
    void onLanjut(){
        // Each press moves forward one page. The pager's listener then relabels both buttons for
        // the page shown.
        switch (currentPage){
            case 0:
                // Selecting the tab moves the pager through the link set up in onCreate, and that
                // fires the page listener, which updates currentPage.
                tabLayout.getTabAt(1).select();
                break;
            case 1:
                tabLayout.getTabAt(2).select();
                break;
            case 2:
                startActivity(new Intent(IntroActivity.this, HomeActivity.class));
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A window feature must be requested before setContentView, which is why this comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_intro);
        ButterKnife.bind(this);

        setTab(viewPager);
        // The adapter must be set before the tabs are linked, since setupWithViewPager builds the
        // tabs from the pager's adapter.
        tabLayout.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentPage = position;
                // Page 2 shows fixed labels for creating an account or deferring it; the other
                // pages use the string resources.
                btnStart.setText(position == 2 ? "BIKIN AKUN" : getString(R.string.intro_start));
                btnSkip.setText(position == 2 ? "NANTI SAJA" : getString(R.string.intro_next));
            }
        });
    }

    private void setTab(ViewPager viewPager) {
        TabAdapter adapter = new TabAdapter(getSupportFragmentManager());
        adapter.addFrag(new IntroOneFragment(), "");
        adapter.addFrag(new IntroTwoFragment(), "");
        adapter.addFrag(new IntroThreeFragment(), "");
        adapter.notifyDataSetChanged();
        viewPager.setAdapter(adapter);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // This runs on every start, not just the first, so the flag is rewritten each time the
        // activity becomes visible.
        App.prefsManager.putBoolean("IsInstalled", true);
    }
}
