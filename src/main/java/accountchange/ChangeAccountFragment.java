package accountchange;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import app.graphql.BaseFragment;

import com.obromex.drivewise.screens.account.code.ChangeAccountCodeActivity;
import com.obromex.drivewise.screens.account.success.SuccessChangeAccountActivity;
import com.obromex.pembridge.uat.R;

/**
 * One input with the field's current value and a save button.
 */
public class ChangeAccountFragment extends BaseFragment<ChangeAccountPresenter> implements ChangeAccountView {

    private EditText input;

    public static ChangeAccountFragment newInstance() {
        return new ChangeAccountFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_account_change, container, false);
        input = root.findViewById(R.id.accountChangeInput);
        root.findViewById(R.id.button).setOnClickListener(v -> presenter.save(input.getText().toString()));
        return root;
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.unsubscribe();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only an empty input takes the old value, so a typed one survives a pause.
        if (input.getText().length() == 0) {
            presenter.subscribe();
        }
    }

    @Override
    public void showValue(String value) {
        input.setText(value);
    }

    @Override
    public void showInvalid(int messageId) {
        input.setError(getString(messageId));
    }

    @Override
    public void openCodeEntry(String phone) {
        // AccountChangeActivity closes once the code is accepted (request 7234); Account then
        // shows the new number.
        ChangeAccountCodeActivity.start(requireActivity(), phone);
    }

    @Override
    public void openSuccess() {
        SuccessChangeAccountActivity.start(requireActivity());
        requireActivity().finish();
    }
}
