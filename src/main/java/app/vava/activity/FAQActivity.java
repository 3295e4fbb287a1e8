/*
 * Fetches the FAQ list through FaqsViewModel and shows it in a RecyclerView whose rows expand and
 * collapse. onCreate registers the observer before getFaqs starts the request, so the response
 * reaches the activity. The observer parses the body into the faqs list, which the adapter reads
 * directly. A non-cancelable loading dialog covers the wait and is dismissed on any non-null
 * response or when the activity stops.
 */
package app.vava.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.CommonUtils;
import app.vava.model.CommonRequestModel;
import app.vava.requestHandler.ApiUtils;
import app.vava.viewModels.FaqsViewModel;
import app.vava.vpn.R;
import app.vava.vpn.databinding.ActivityFaqBinding;
import app.vava.vpn.databinding.ItemFaqBinding;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Response;

/**
 * Questions and answers from the "faqs" request; a tapped question opens or closes its answer.
 */
public class FAQActivity extends AppCompatActivity {
    private ActivityFaqBinding binding;
    FaqsViewModel faqsViewModel;
    private ProgressDialog mProgressDialog;
    /**
     * Shared with FaqAdapter, which reads it by position; only the observer refills it.
     */
    private final List<Faq> faqs = new ArrayList<>();
    private final FaqAdapter adapter = new FaqAdapter();

    static class Faq {
        final String question;
        final String answer;
        /**
         * The open state lives on the item, not the view holder, so a recycled row redraws the
         * right expanded or collapsed state.
         */
        boolean open;

        Faq(String question, String answer) {
            this.question = question;
            this.answer = answer;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFaqBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.rvFaqs.setLayoutManager(new LinearLayoutManager(this));
        binding.rvFaqs.setAdapter(adapter);
        binding.ivBack.setOnClickListener(v -> onBackPressed());

        faqsViewModel = new ViewModelProvider(this).get(FaqsViewModel.class);
        faqsObserveViewModel(faqsViewModel);
        getFaqs();
    }

    private void getFaqs() {
        CommonRequestModel commonRequestModel = new ApiUtils().commonRequest(getApplicationContext(), "faqs");

        // Not cancelable, so it stays until hideLoading runs from the observer or onStop.
        mProgressDialog = CommonUtils.showLoadingDialog("Please Wait", this, false);
        faqsViewModel.getFaqs(commonRequestModel);
    }

    private void faqsObserveViewModel(FaqsViewModel model) {
        model.getResponse().observe(FAQActivity.this, response -> {
            // A null value is ignored without hiding the dialog; only a real response ends the
            // wait.
            if (response == null) {
                return;
            }
            // Hidden for any status, so a status other than SUCCESS or ERROR just removes the
            // dialog and shows nothing.
            hideLoading();
            switch (response.status) {
                case SUCCESS:
                    try {
                        Response<ResponseBody> resourceResponse = (Response<ResponseBody>) response.data;
                        // Expects an object whose "faqsArray" holds objects with "question" and
                        // "answer"; a missing key or bad JSON lands in the catch and shows the
                        // server error toast.
                        JSONObject jsonObject = new JSONObject(resourceResponse.body().string());
                        JSONArray faqsArray = jsonObject.getJSONArray("faqsArray");
                        // Cleared before refilling, so a second successful response replaces the
                        // list rather than appending to it.
                        faqs.clear();
                        for (int i = 0; i < faqsArray.length(); i++) {
                            JSONObject faq = faqsArray.getJSONObject(i);
                            faqs.add(new Faq(faq.getString("question"), faq.getString("answer")));
                        }
                        adapter.notifyDataSetChanged();
                    } catch (Exception e) {
                        Log.wtf("-this", "FAQs Response : " + e.getMessage());
                        Toast.makeText(FAQActivity.this, getString(R.string.server_error), Toast.LENGTH_SHORT).show();
                    }
                    break;
                case ERROR:
                    Log.wtf("-this", "FAQs Response : " + response.error.getMessage());
                    Toast.makeText(FAQActivity.this, getString(R.string.server_error), Toast.LENGTH_SHORT).show();
                    break;
            }
        });
    }

    private void hideLoading() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Dismissing here keeps the dialog from staying attached to a stopped activity.
        hideLoading();
    }

    @Override
    public void onBackPressed() {
        DrawerActivity.goToMainScreen(this);
    }

    class FaqAdapter extends RecyclerView.Adapter<FaqAdapter.ViewHolder> {

        class ViewHolder extends RecyclerView.ViewHolder {
            final ItemFaqBinding item;

            ViewHolder(ItemFaqBinding item) {
                super(item.getRoot());
                this.item = item;
            }
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(ItemFaqBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            Faq faq = faqs.get(position);
            holder.item.tvQuestion.setText(faq.question);
            holder.item.tvAns.setText(faq.answer);
            showAnswer(holder.item, faq.open);
            // The listener toggles the captured item and updates the bound views directly, with no
            // adapter notify: tapping twice turns open from false to true and back to false.
            holder.item.rlQuestion.setOnClickListener(v -> {
                faq.open = !faq.open;
                showAnswer(holder.item, faq.open);
            });
        }

        private void showAnswer(ItemFaqBinding item, boolean open) {
            item.llAnsView.setVisibility(open ? View.VISIBLE : View.GONE);
            // Rotating 180 degrees flips the arrow while the answer is showing.
            item.arrowIcon.setRotation(open ? 180 : 0);
        }

        @Override
        public int getItemCount() {
            return faqs.size();
        }
    }
}
