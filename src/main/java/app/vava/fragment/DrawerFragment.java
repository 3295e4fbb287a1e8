/*
 * Builds the menu view from FragmentDrawerBinding and routes every tap to the host activity. All
 * nine rows share one click handler, which sends the tapped row's view id to the host's
 * DrawerListener. The menu icon goes through the activity's back press. The listener lives from
 * attach to detach, and the binding from onCreateView to onDestroyView.
 */
package app.vava.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.vava.vpn.R;
import app.vava.vpn.databinding.FragmentDrawerBinding;

/**
 * The menu. A tapped row reports its view id to the hosting activity; the close icon backs out.
 */
public class DrawerFragment extends Fragment {

    public interface DrawerListener {
        void onDrawerListener(int rowId);
    }

    /**
     * Set in onCreateView and nulled in onDestroyView, because the fragment can outlive its views.
     */
    private FragmentDrawerBinding binding;
    private DrawerListener listener;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A host that does not implement DrawerListener leaves listener null, and row taps then do
        // nothing.
        if (context instanceof DrawerListener) {
            listener = (DrawerListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropped on detach so a late click cannot reach an activity the fragment has left.
        listener = null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentDrawerBinding.inflate(inflater, container, false);
        binding.tvAppNameDrawer.setText(getResources().getString(R.string.app));

        // The host tells rows apart by v.getId(), the id of the row layout that was tapped.
        View.OnClickListener rowClicked = v -> {
            if (listener != null) {
                listener.onDrawerListener(v.getId());
            }
        };
        binding.rlMyAccount.setOnClickListener(rowClicked);
        binding.rlFaq.setOnClickListener(rowClicked);
        binding.rlReportIssue.setOnClickListener(rowClicked);
        binding.rlPassword.setOnClickListener(rowClicked);
        binding.rlShare.setOnClickListener(rowClicked);
        binding.rlAbout.setOnClickListener(rowClicked);
        binding.rlLikeUs.setOnClickListener(rowClicked);
        binding.rlPrivacyPolicy.setOnClickListener(rowClicked);
        binding.rlSplitTunneling.setOnClickListener(rowClicked);

        // Closing uses the activity's own back handling instead of removing the fragment here.
        binding.ivMenu.setOnClickListener(v -> requireActivity().onBackPressed());
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
