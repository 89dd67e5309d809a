/*
 * Screen for editing the user's profile. On creation it binds its views, creates a profile
 * presenter and a region presenter, and requests the profile. The profile result fills the form.
 * If the profile has a village, its id and name go to preferences and a summary line replaces the
 * region pickers. The change-address button reveals the pickers. Choosing a province, then a
 * regency, then a district each asks the region presenter for the next level, and picking a
 * village records its id and name. Submit validates through the profile presenter and sends the
 * update, and success closes the screen. The selected ids live in fields that both presenters read
 * through getters.
 */
package com.syrono.globalvillage.ui.profileuser.update;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.syrono.globalvillage.App;
import com.syrono.globalvillage.R;
import com.syrono.globalvillage.data.model.user.DataProfile;
import com.syrono.globalvillage.ui.region.RegionContract;
import com.syrono.globalvillage.ui.region.RegionPresenter;
import com.ndroid.CoolEditText;

import java.util.ArrayList;

/**
 * Implements both contracts so that the same instance serves as the view for the profile presenter
 * and the region presenter.
 */
public class ProfileUpdateActivityOld extends AppCompatActivity implements ProfileUpdateContract.View, RegionContract {

    private ProfileUpdatePresenter presenter;
    /**
     * Log tag for the spinner selection messages below.
     */
    private final String TAG = "ProfileUpdateActivity";

    @BindView(R.id.editName)
    CoolEditText editName;
    @BindView(R.id.editEmail)
    CoolEditText editEmail;
    @BindView(R.id.editPhone)
    CoolEditText editPhone;
    @BindView(R.id.editAddress)
    CoolEditText editAddress;
    @BindView(R.id.btnSubmit)
    Button btnSubmit;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.spnProvince)
    Spinner spnProvince;
    @BindView(R.id.spnRegency)
    Spinner spnRegency;
    @BindView(R.id.spnDistrict)
    Spinner spnDistrict;
    @BindView(R.id.spnVillage)
    Spinner spnVillage;
    @BindView(R.id.llRegional)
    LinearLayout llRegional;
    @BindView(R.id.tvProvince)
    TextView tvProvince;
    @BindView(R.id.tvRegency)
    TextView tvRegency;
    @BindView(R.id.tvDistrict)
    TextView tvDistrict;
    @BindView(R.id.tvVillage)
    TextView tvVillage;
    @BindView(R.id.rlAddressComplete)
    RelativeLayout rlAddressComplete;
    @BindView(R.id.tvAddressComplete)
    TextView tvAddressComplete;
    @BindView(R.id.btnAddressComplete)
    Button btnAddressComplete;

    /**
     * Drives the cascading region lists; its results come back through setValuesProvince,
     * setValuesRegency, setValuesDistrict and setValuesVillages.
     */
    private RegionPresenter region;

    /**
     * Current region selection at each level, plus the chosen village's name. Each stays null
     * until set from preferences in setSpinner or by a spinner selection. They are returned by the
     * getters that both presenters read.
     */
    private String
            province_id,
            regency_id,
            district_id,
            village_id,
            village_name;

    /**
     * Binding returned by ButterKnife.bind; it holds the view references and click listeners set
     * up by ProfileUpdateActivityOld_ViewBinding.
     */
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before binding, because the binder searches the window's decor
        // view for every id.
        setContentView(R.layout.activity_profile_update_old);
        getSupportActionBar().setTitle("Edit Profil");
        // The up arrow is handled in onSupportNavigateUp.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        unbinder = ButterKnife.bind(this);
        init();
    }

    private void init() {
        // Both presenters receive this activity as their view; the profile presenter builds its
        // network endpoint in its constructor.
        presenter = new ProfileUpdatePresenter(this);
        region = new RegionPresenter(this);

        // The answer arrives on the main thread in onResultProfile or onErrorProfile.
        presenter.getProfile();
    }

    /**
     * Only the emptiness of vil_id is checked. The village id actually kept is read back from
     * preferences, which onResultProfile writes just before calling this.
     */
    @Override
    public void setSpinner(String vil_id) {
        // With no village, the picker is shown with only the province level visible. The lower
        // levels appear one by one as their lists arrive.
        if(vil_id.isEmpty()) {
            rlAddressComplete.setVisibility(RelativeLayout.GONE);
            llRegional.setVisibility(LinearLayout.VISIBLE);
            tvRegency.setVisibility(TextView.GONE);
            spnRegency.setVisibility(Spinner.GONE);
            tvDistrict.setVisibility(TextView.GONE);
            spnDistrict.setVisibility(Spinner.GONE);
            tvVillage.setVisibility(TextView.GONE);
            spnVillage.setVisibility(Spinner.GONE);
        } else {
            // Province, regency and district come from whatever those keys already hold, since
            // onResultProfile writes only the two village keys. Loading village_id here lets
            // validity pass without picking a region again.
            province_id = App.prefsManager.getString("sess_province_id");
            regency_id = App.prefsManager.getString("sess_regency_id");
            district_id = App.prefsManager.getString("sess_district_id");
            village_id = App.prefsManager.getString("sess_village_id");
            village_name = App.prefsManager.getString("sess_village_name");

            llRegional.setVisibility(LinearLayout.GONE);
            rlAddressComplete.setVisibility(RelativeLayout.VISIBLE);
            tvAddressComplete.setText(village_name);
        }
    }

    @Override
    public void onProgressUpdate() {
        // Hides the submit button while the update is pending, so it cannot be tapped a second
        // time.
        progressBar.setVisibility(View.VISIBLE);
        btnSubmit.setVisibility(View.GONE);
    }

    @Override
    public void onProgressProfle() {
        // Despite the name, this runs as the profile request starts, and it shows the submit
        // button and hides the progress bar.
        progressBar.setVisibility(View.GONE);
        btnSubmit.setVisibility(View.VISIBLE);
    }

    @Override
    public void onErrorUpdate() {
        // Puts the submit button back so the user can retry after a failed update.
        progressBar.setVisibility(View.GONE);
        btnSubmit.setVisibility(View.VISIBLE);
    }

    @Override
    public void onErrorProfile() {

    }

    @Override
    public void onResultProfile(DataProfile data) {
        editName.setText(data.getName());
        editEmail.setText(data.getEmail());
        // A null address becomes an empty field. A non-null address is shown through toString.
        editAddress.setText(data.getAddress()!=null?data.getAddress().toString():"");
        editPhone.setText(data.getPhone());
        // The village keys are written before setSpinner because setSpinner reads them back from
        // preferences. A profile without a village leaves both the picker and the summary in their
        // layout state.
        if(data.getVillage()!=null) {
            App.prefsManager.putString("sess_village_id", data.getVillage().getId().toString());
            App.prefsManager.putString("sess_village_name", data.getVillage().getName().toString());
            setSpinner(data.getVillage().getId().toString());
        }

        progressBar.setVisibility(View.GONE);
        btnSubmit.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResultUpdate(DataProfile data) {
        // The presenter has already saved the form values to preferences in updateSessions before
        // calling this, so closing loses nothing.
        progressBar.setVisibility(View.GONE);
        btnSubmit.setVisibility(View.VISIBLE);
        finish();
    }

    @Override
    public void showMessage(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public String getToken() {
        // Session token from preferences; the presenter's validity rejects an empty one.
        return App.prefsManager.getString("api_token");
    }

    @Override
    public String getName() {
        return editName.getText().toString();
    }

    @Override
    public String getEmail() {
        return editEmail.getText().toString();
    }

    @Override
    public String getPhone() {
        return editPhone.getText().toString();
    }

    @Override
    public String getAddress() {
        return editAddress.getText().toString();
    }

    @Override
    public String getVillageId() {
        // Null until a profile with a village loads or a village is picked; validity treats null
        // as missing.
        return village_id;
    }

    @Override
    public String getVillageName() {
        return village_name;
    }

    @Override
    public void onProgressRegion() {

    }

    @Override
    public void onErrorRegion() {

    }

    /**
     * The two lists are parallel, so an index in the name list shows the id at the same index. A
     * spinner reports its first item as selected once its adapter is set and laid out, so position
     * 0 starts the cascade without a tap. For example, with ids ["11","12"], picking position 1
     * sets province_id to "12" and requests the regencies. An entry with an empty id updates the
     * field but requests nothing.
     */
    @Override
    public void setValuesProvince(ArrayList arrayListName, final ArrayList arrayListId) {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(ProfileUpdateActivityOld.this, R.layout.custom_spinner_item, arrayListName);
        adapter.setDropDownViewResource(R.layout.custom_spinner_dropdown_item);
        spnProvince.setAdapter(adapter);
        spnProvince.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Log.d(TAG,"Spinner: "+arrayListId.get(position).toString());
                province_id = arrayListId.get(position).toString();

                if(!province_id.equals(""))
                    region.getRegency();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // Falls back to the first id, so this needs a non-empty id list.
                Log.d(TAG,"Spinner: "+arrayListId.get(0).toString());
                province_id = arrayListId.get(0).toString();
            }
        });

        // The arrival of the province list ends the initial wait and makes the submit button
        // available.
        progressBar.setVisibility(View.GONE);
        btnSubmit.setVisibility(View.VISIBLE);
    }

    @Override
    public void onProgressRegency() {

    }

    /**
     * Same pattern as the province spinner, one level down; a non-empty regency id requests the
     * districts.
     */
    @Override
    public void setValuesRegency(ArrayList arrayListName, final ArrayList arrayListId) {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(ProfileUpdateActivityOld.this, R.layout.custom_spinner_item, arrayListName);
        adapter.setDropDownViewResource(R.layout.custom_spinner_dropdown_item);
        spnRegency.setAdapter(adapter);
        spnRegency.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Log.d(TAG,"Spinner: "+arrayListId.get(position).toString());
                regency_id = arrayListId.get(position).toString();

                if(!regency_id.equals(""))
                    region.getDistrict();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                Log.d(TAG,"Spinner: "+arrayListId.get(0).toString());
                regency_id = arrayListId.get(0).toString();
            }
        });

        // Revealed only now, because setSpinner and onAddressComplete hide this level until its
        // list exists.
        tvRegency.setVisibility(TextView.VISIBLE);
        spnRegency.setVisibility(Spinner.VISIBLE);
    }

    @Override
    public void onProgressDistrict() {

    }

    /**
     * Same pattern again; a non-empty district id requests the villages.
     */
    @Override
    public void setValuesDistrict(ArrayList arrayListName, final ArrayList arrayListId) {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(ProfileUpdateActivityOld.this, R.layout.custom_spinner_item, arrayListName);
        adapter.setDropDownViewResource(R.layout.custom_spinner_dropdown_item);
        spnDistrict.setAdapter(adapter);
        spnDistrict.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Log.d(TAG,"Spinner: "+arrayListId.get(position).toString());
                district_id = arrayListId.get(position).toString();

                if(!district_id.equals(""))
                    region.getVillages();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                Log.d(TAG,"Spinner: "+arrayListId.get(0).toString());
                district_id = arrayListId.get(0).toString();
            }
        });

        tvDistrict.setVisibility(TextView.VISIBLE);
        spnDistrict.setVisibility(Spinner.VISIBLE);
    }

    @Override
    public void onProgressVillages() {

    }

    /**
     * The name list is captured as well, because a selection stores both the id and the name at
     * that index. These are the values that submit sends and updateSessions saves.
     */
    @Override
    public void setValuesVillages(final ArrayList arrayListName, final ArrayList arrayListId) {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(ProfileUpdateActivityOld.this, R.layout.custom_spinner_item, arrayListName);
        adapter.setDropDownViewResource(R.layout.custom_spinner_dropdown_item);
        spnVillage.setAdapter(adapter);
        spnVillage.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Log.d(TAG,"Spinner: "+arrayListId.get(position).toString());
                village_id = arrayListId.get(position).toString();
                village_name = arrayListName.get(position).toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                Log.d(TAG,"Spinner: "+arrayListId.get(0).toString());
                village_id = arrayListId.get(0).toString();
            }
        });

        tvVillage.setVisibility(TextView.VISIBLE);
        spnVillage.setVisibility(Spinner.VISIBLE);
    }

    /**
     * These getters expose the parent selections to the region presenter through RegionContract.
     */
    @Override
    public String getProvinceId() {
        return province_id;
    }

    @Override
    public String getRegencyId() {
        return regency_id;
    }

    @Override
    public String getDistrictId() {
        return district_id;
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Closes the screen on the up arrow.
        finish();
        return super.onSupportNavigateUp();
    }

    @OnClick(R.id.btnSubmit)
    void onSubmit() {
        // validity shows its own message on failure, so the update is sent only when every
        // required value is present.
        if(presenter.validity()) {
            presenter.updateProfile();
        }
    }

    @OnClick(R.id.btnAddressComplete)
    void onAddressComplete() {
        rlAddressComplete.setVisibility(RelativeLayout.GONE);
        llRegional.setVisibility(LinearLayout.VISIBLE);
        tvRegency.setVisibility(TextView.GONE);
        spnRegency.setVisibility(Spinner.GONE);
        tvDistrict.setVisibility(TextView.GONE);
        spnDistrict.setVisibility(Spinner.GONE);
        tvVillage.setVisibility(TextView.GONE);
        spnVillage.setVisibility(Spinner.GONE);
    }

}
