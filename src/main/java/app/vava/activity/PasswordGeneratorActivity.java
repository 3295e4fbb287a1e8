/*
 * Reads a length and four character-kind checkboxes, builds a password with the external generator
 * and keeps the latest result in a field, so Copy puts exactly what was shown on the clipboard.
 * Generate, Clear and Copy all share that one field. Clear sets it to null, which makes Copy
 * refuse until the next Generate.
 */
package app.vava.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.vava.vpn.databinding.ActivityPasswordGeneratorBinding;

import com.dalmerix.passwordgenerator.PasswordGenerator;

/**
 * Generates a password of the typed length from the ticked kinds of characters; Copy puts it on the
 * clipboard. In this layout btnBuyPremium is Generate and btnLinkPurchase is Clear.
 */
public class PasswordGeneratorActivity extends AppCompatActivity {
    private ActivityPasswordGeneratorBinding binding;
    /**
     * The last generated password, or null before the first Generate and after Clear. copyPassword
     * reads this field, not the text view.
     */
    private String password;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPasswordGeneratorBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.btnBuyPremium.setOnClickListener(v -> generatePassword());
        binding.btnLinkPurchase.setOnClickListener(v -> {
            password = null;
            binding.textViewPassword.setText("");
        });
        binding.btnCopy.setOnClickListener(v -> copyPassword());
        binding.ivBack.setOnClickListener(v -> onBackPressed());
    }

    private void generatePassword() {
        int length;
        try {
            // Blank text, non-numeric text and numbers outside the int range all throw
            // NumberFormatException and become 0. They then fail the same check as a typed 0 or a
            // negative number: for example "abc" gives 0, which shows the toast and makes no
            // password.
            length = Integer.parseInt(binding.editTextMaxLength.getText().toString().trim());
        } catch (NumberFormatException e) {
            length = 0;
        }
        if (length <= 0) {
            Toast.makeText(this, "Please enter the password length", Toast.LENGTH_SHORT).show();
            return;
        }
        boolean upper = binding.checkBoxUppercase.isChecked();
        boolean lower = binding.checkBoxLowercase.isChecked();
        boolean symbols = binding.checkBoxSymbols.isChecked();
        boolean numbers = binding.checkBoxNumbers.isChecked();
        // The generator needs at least one kind of character.
        if (!upper && !lower && !symbols && !numbers) {
            Toast.makeText(this, "Please select at least one kind of character", Toast.LENGTH_SHORT).show();
            return;
        }
        // Stored before it is shown, so Copy later copies this exact value.
        password = new PasswordGenerator(length, upper, lower, symbols, numbers).generatePassword();
        binding.textViewPassword.setText(password);
    }

    private void copyPassword() {
        if (password == null) {
            Toast.makeText(this, "Please generate a password first", Toast.LENGTH_SHORT).show();
            return;
        }
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("password", password));
        Toast.makeText(this, "Password copied", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onBackPressed() {
        // Overriding without calling super replaces the default back behaviour. Both the arrow and
        // system back leave through DrawerActivity.goToMainScreen.
        DrawerActivity.goToMainScreen(this);
    }
}
