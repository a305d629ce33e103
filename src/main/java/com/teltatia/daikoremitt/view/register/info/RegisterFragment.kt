/*
 * Collects the sign-up form (personal details, an identity document picked from a dropdown with
 * its number and dates, an address, a state and a password) and submits it through
 * RegisterViewModel. Dropdown picks, the date field being edited and the uploaded image Uri are
 * kept in the view model, while typed text is read straight from the binding when Register is
 * built. The gallery result goes to registerVM.updateDocument, and the documentUploaded LiveData
 * it feeds is observed to label the upload. initRegister builds a Register only once that label is
 * present. Submission runs staged validators, then observes the view model's result to show a
 * progress alert or a toast, or to navigate to the success screen.
 */
package com.teltatia.daikoremitt.view.register.info

import android.Manifest
import android.app.DatePickerDialog
import android.net.Uri
import android.view.View
import android.widget.ArrayAdapter
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.teltatia.daikoremitt.R
import com.teltatia.daikoremitt.databinding.FragmentRegisterBinding
import com.teltatia.daikoremitt.domain.model.Register
import com.teltatia.daikoremitt.utlity.DocumentDateType
import com.teltatia.daikoremitt.utlity.DocumentType
import com.teltatia.daikoremitt.utlity.Result
import com.teltatia.daikoremitt.utlity.dexterCheckPermission
import com.teltatia.daikoremitt.utlity.getFilePath
import com.teltatia.daikoremitt.utlity.isEmailValid
import com.teltatia.daikoremitt.utlity.showCustomAlert
import com.teltatia.daikoremitt.utlity.showToast
import com.google.android.material.textfield.TextInputLayout
import com.orhanobut.logger.Logger
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.util.Calendar

/**
 * Handles clicks on the register, upload and login views itself; the date and dropdown fields get
 * their own lambdas in bindUI.
 */
@AndroidEntryPoint
class RegisterFragment : Hilt_RegisterFragment(R.layout.fragment_register),
    View.OnClickListener {
    /**
     * Binds the layout view it is given instead of inflating a new one.
     */
    override fun initializeBinding(view: View): FragmentRegisterBinding {
        return FragmentRegisterBinding.bind(view)
    }

    /**
     * Scoped to this fragment, so selectedState, selectedUploadOption, selectedDateType and
     * documentUploaded survive configuration changes along with it.
     */
    private val registerVM by viewModels<RegisterViewModel>()
    /**
     * Progress dialog shown while registration loads; it is kept so the Loading(false) branch and
     * clearView can dismiss it.
     */
    private var alert: AlertDialog? = null

    override fun bindUI() {
        binding.btnRegister.setOnClickListener(this)
        binding.btnUpload.setOnClickListener(this)
        binding.tvLogin.setOnClickListener(this)
        handleOnBackPressed()
        // Both document date fields share one dialog builder; the tapped field is recorded first
        // so the picker's callback knows which EditText to fill.
        binding.etIssueDate.setOnClickListener {
            registerVM.selectedDateType = DocumentDateType.ISSUE_DATE.name
            getDatePicker().show()
        }

        binding.etExpireDate.setOnClickListener {
            registerVM.selectedDateType = DocumentDateType.EXPIRE_DATE.name
            getDatePicker().show()
        }
        // The date of birth has its own picker that writes straight to etDob and opens on today's
        // date.
        binding.etDob.setOnClickListener {
            // Get Current Date
            val c = Calendar.getInstance()
            val mYear = c.get(Calendar.YEAR)
            val mMonth = c.get(Calendar.MONTH)
            val mDay = c.get(Calendar.DAY_OF_MONTH)


            // DatePickerDialog reports zero-based months, so the callback adds one: choosing March
            // gives monthOfYear 2, which is formatted as 3. validateDob accepts the text only if
            // it contains a hyphen, so it depends on R.string.selected_date producing one.
            val datePickerDialog = DatePickerDialog(
                requireContext(),
                { _, year, monthOfYear, dayOfMonth ->
                    binding.etDob.setText(
                        getString(
                            R.string.selected_date,
                            year,
                            monthOfYear + 1,
                            dayOfMonth
                        )
                    )
                }, mYear, mMonth, mDay
            )
            datePickerDialog.show()
        }
        // Both dropdowns store the user's pick in the view model instead of having their field
        // text read later.
        initDocument()
        initState()
    }


    /**
     * Back navigates forward to the login screen by action rather than popping. The callback is
     * tied to viewLifecycleOwner, so it is removed along with the view.
     */
    private fun handleOnBackPressed() {
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    findNavController().navigate(RegisterFragmentDirections.actionRegisterFragmentToLoginFragment())
                }
            })
    }

    override fun onClick(view: View?) {
        // Dispatches by view id; a null view or any other id is ignored.
        when (view?.id) {
            binding.btnRegister.id -> initRegister()
            binding.btnUpload.id -> checkStoragePermissionAndOpenGallery()
            // The login link pops the back stack, unlike the back handler, which navigates to
            // login.
            binding.tvLogin.id -> findNavController().popBackStack()
        }
    }

    private fun checkStoragePermissionAndOpenGallery() {
        // The gallery picker is opened from the trailing block; on denial a toast is shown
        // instead.
        dexterCheckPermission(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            onDenied = { showToast("Storage permission denied") }) {
            dispatchGalleryIntent()
        }
    }


    /**
     * A new dialog is built on each tap, opening on today's date. The callback reads
     * selectedDateType when a date is picked, not when the dialog is built. A value that matches
     * neither date type writes nothing.
     */
    private fun getDatePicker(): DatePickerDialog {
        val c = Calendar.getInstance()
        val mYear = c.get(Calendar.YEAR)
        val mMonth = c.get(Calendar.MONTH)
        val mDay = c.get(Calendar.DAY_OF_MONTH)
        return DatePickerDialog(
            requireContext(),
            { _, year, monthOfYear, dayOfMonth ->
                with(registerVM) {
                    when (selectedDateType) {
                        DocumentDateType.ISSUE_DATE.name ->
                            binding.etIssueDate.setText(
                                getString(
                                    R.string.selected_date,
                                    year,
                                    monthOfYear + 1,
                                    dayOfMonth
                                )
                            )
                        DocumentDateType.EXPIRE_DATE.name ->
                            binding.etExpireDate.setText(
                                getString(
                                    R.string.selected_date,
                                    year,
                                    monthOfYear + 1,
                                    dayOfMonth
                                )
                            )
                    }
                }
            }, mYear, mMonth, mDay
        )
    }


    /**
     * selectedState is set only by picking a list item. Text typed into the field without choosing
     * an item leaves it unchanged, and initRegister rejects an empty one.
     */
    private fun initState() {
        val states = resources.getStringArray(R.array.australia_state)
        val stateAdapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_spinner_dropdown_item,
            states
        )
        binding.etStates.setAdapter(stateAdapter)
        binding.etStates.setOnItemClickListener { _, _, i, _ ->
            registerVM.selectedState = states[i]
        }
    }

    /**
     * Picking a type stores its label and reshapes the form for it. The strings in
     * R.array.documents_type must equal the DocumentType labels, or no branch in
     * onSelectedOptionSelected matches.
     */
    private fun initDocument() {
        val types = resources.getStringArray(R.array.documents_type)
        val adapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_spinner_dropdown_item,
            types
        )
        binding.etDocumentsAutocomplete.setAdapter(adapter)
        binding.etDocumentsAutocomplete.setOnItemClickListener { _, _, i, _ ->
            registerVM.selectedUploadOption = types[i]
            onSelectedOptionSelected(registerVM.selectedUploadOption)
        }
    }

    /**
     * Compares the label with each DocumentType; a null or unmatched option leaves the form
     * unchanged. Only a passport keeps the issue-date field. The licence and photo ID branches
     * hide it and clear its text, so a date entered under passport is not sent with those types.
     */
    private fun onSelectedOptionSelected(option: String?) {
        when {
            option == DocumentType.PASSPORT.label -> {
                setDocumentNoHint(R.string.passport_no)
                showHideIssueDate(true, 2.0f)
                binding.textFieldIssuedBy.visibility = View.VISIBLE
            }
            option == DocumentType.LICENSE.label -> {
                setDocumentNoHint(R.string.license_no)
                showHideIssueDate(false, 1.0f)
                binding.etIssueDate.setText("")
                binding.textFieldIssuedBy.visibility = View.VISIBLE
            }
            option == DocumentType.PHOTO_ID.label -> {
                setDocumentNoHint(R.string.photo_id_no)
                showHideIssueDate(false, 1.0f)
                binding.etIssueDate.setText("")
                binding.textFieldIssuedBy.visibility = View.VISIBLE
            }
        }
    }


    /**
     * Reveals the upload, document number and dates sections, which every matched document type
     * shows. Callers pass 2.0 as weightSum when the issue-date field is visible beside expiry and
     * 1.0 when it is gone.
     */
    private fun showHideIssueDate(tfVisibility: Boolean, wSum: Float) {
        with(binding) {
            layoutUpload.visibility = View.VISIBLE
            textFieldDocumentNo.visibility = View.VISIBLE
            layoutDates.visibility = View.VISIBLE
            layoutDates.weightSum = wSum
            textFieldDocumentIssue.visibility =
                if (tfVisibility) {
                    View.VISIBLE
                } else View.GONE

        }
    }


    /**
     * Created as a property initializer because Activity Result launchers must be registered
     * before the fragment is created. A null Uri, as returned when the picker is cancelled, is
     * ignored.
     */
    private val galleryIntent =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
            uri?.let { registerVM.updateDocument(uri) }
        }

    private fun dispatchGalleryIntent() {
        // Limits the picker to image MIME types.
        galleryIntent.launch("image/*")
    }

    override fun subscribeObserversOnLoad() {
        // Each new Uri labels tvImagePath by the type selected at that moment and re-applies the
        // number hint. A null value, or an option that matches no DocumentType, leaves tvImagePath
        // untouched, and initRegister treats an empty tvImagePath as no document.
        registerVM.documentUploaded.observe(viewLifecycleOwner) {
            if (it != null) {
                when (registerVM.selectedUploadOption) {
                    DocumentType.PASSPORT.label -> {
                        binding.tvImagePath.text = getString(R.string.uploaded_passport_jpg)
                        setDocumentNoHint(R.string.passport_no)
                    }
                    DocumentType.LICENSE.label -> {
                        binding.tvImagePath.text = getString(R.string.uploaded_license_jpg)
                        setDocumentNoHint(R.string.license_no)
                    }
                    DocumentType.PHOTO_ID.label -> {
                        binding.tvImagePath.text = getString(R.string.uploaded_photo_id_jpg)
                        setDocumentNoHint(R.string.photo_id_no)
                    }
                }

            }
        }
    }

    private fun setDocumentNoHint(hintId: Int) {
        binding.textFieldDocumentNo.hint = getString(hintId)
    }


    /**
     * Validates in stages. The infix and on Booleans does not short-circuit, so every validator in
     * a group runs and sets its own error at once. A stage runs only when every earlier stage
     * passed: a bad email, for example, keeps the document number and address fields from being
     * checked.
     */
    private fun initRegister() {
        if (validateFullName() and
            validateMobileNumber() and
            validateEmail() and
            validateDob()
        ) {
            // The dropdown pick, not the field text, decides whether a type was chosen.
            if (registerVM.selectedUploadOption.isEmpty()) {
                binding.textFieldDocuments.error = "You must upload a document!"
                return
            } else {
                clearError(binding.textFieldDocuments)
                // In this class tvImagePath is set only by the documentUploaded observer, and only
                // for a non-null value; the forced read below relies on that.
                if (binding.tvImagePath.text.isNullOrEmpty()) {
                    showToast("You must provide a verification document!")
                    return
                } else {
                    if (validateDocNo() and
                        validateIssueDate() and
                        validateExpireDate() and
                        validateAddress() and
                        validateCity() and
                        validateIssuedBy()
                    ) {
                        if (registerVM.selectedState.isEmpty()) {
                            // showToast's Unit result is returned only to end the function here.
                            return showToast("You must select a state!")
                        } else {
                            if (validatePostalCode() and validatePassword()) {

                                if (binding.checkboxTerms.isChecked) {
                                    val name = binding.etName.text.toString()
                                    val mobile = binding.etMobile.text.toString()
                                    val email = binding.etEmail.text.toString()
                                    val password = binding.etPassword.text.toString()
                                    val confirmPassword = binding.etConfirmPassword.text.toString()
                                    val docType = registerVM.selectedUploadOption
                                    // Non-null because tvImagePath was labelled from a non-null
                                    // documentUploaded value.
                                    val docUri = registerVM.documentUploaded.value!!
                                    // getFilePath converts the Uri to a path, so Register carries
                                    // a File rather than a Uri.
                                    val docFile = File(getFilePath(docUri))
                                    val docIssueDate = binding.etIssueDate.text.toString()
                                    val docExpiryDate = binding.etExpireDate.text.toString()
                                    val docNo = binding.etDocumentNo.text.toString()
                                    val docIssuedBy = binding.etIssuedBy.text.toString()
                                    val dob = binding.etDob.text.toString()
                                    val postalCode = binding.etPostalCode.text.toString()
                                    val state = registerVM.selectedState
                                    val address = binding.etAddress.text.toString()
                                    val city = binding.etCity.text.toString()
                                    // The arguments are positional, so their order must match
                                    // Register's constructor; both password fields are passed.
                                    val register = Register(
                                        name,
                                        mobile,
                                        email,
                                        docType,
                                        docFile,
                                        docNo,
                                        docIssueDate,
                                        docExpiryDate,
                                        docIssuedBy,
                                        dob,
                                        postalCode,
                                        state,
                                        address,
                                        city,
                                        password,
                                        confirmPassword
                                    )
                                    registerUser(register)
                                } else
                                    showToast("You must agree to terms & conditions")

                            }
                        }
                    }

                }


            }

        }


    }

    /**
     * Observes the LiveData returned by the view model's registerUser. Loading(true) shows the
     * progress alert and Loading(false) dismisses it. Success navigates away, then toasts the
     * returned message. Error only toasts and leaves the form as it was filled.
     */
    private fun registerUser(register: Register) {
        registerVM.registerUser(register).removeObservers(viewLifecycleOwner)
        registerVM.registerUser(register).observe(viewLifecycleOwner) {
            when (it) {
                is Result.Error -> showToast(it.message)
                is Result.Loading -> {
                    if (it.loading) {
                        alert = showCustomAlert(getString(R.string.register_user))
                    } else {
                        alert?.dismiss()
                    }

                }
                is Result.Success -> {
                    goToSuccessFragment()
                    showToast(it.value)
                }
            }
        }
    }

    private fun goToSuccessFragment() {
        // Passes the fixed arguments register and an empty string to the success destination.
        findNavController().navigate(
            RegisterFragmentDirections.actionRegisterFragmentToRegisterSuccessFragment(
                "register", ""
            )
        )
    }


    /**
     * Turning off error mode as well as clearing the message also removes the space
     * TextInputLayout reserves for the error line.
     */
    private fun clearError(textField: TextInputLayout) {
        textField.error = null
        textField.isErrorEnabled = false
    }

    /**
     * Counts raw characters: A fails and Al passes, and spaces count toward the two.
     */
    private fun validateFullName(): Boolean {
        return if (binding.etName.text.toString().length < 2) {
            binding.textFieldName.error = getString(R.string.error_full_name)
            false
        } else {
            clearError(binding.textFieldName)
            true
        }
    }

    /**
     * Requires a leading zero and exactly ten characters: 0412345678 passes, while 412345678 and
     * 04123456789 fail. The characters themselves are not checked here.
     */
    private fun validateMobileNumber(): Boolean {
        val mobile = binding.etMobile.text.toString()
        return if (!mobile.startsWith("0") || mobile.length != 10) {
            binding.textFieldMobile.error = getString(R.string.error_mobile)
            false
        } else {
            clearError(binding.textFieldMobile)
            true
        }
    }

    private fun validateEmail(): Boolean {
        val email = binding.etEmail.text.toString()
        return if (!isEmailValid(email)) {
            binding.textFieldEmail.error = getString(R.string.enter_valid_email)
            false
        } else {
            clearError(binding.textFieldEmail)
            true
        }
    }

    /**
     * Accepts any text that contains a hyphen, as a picker-formatted date is expected to; empty
     * text fails.
     */
    private fun validateDob(): Boolean {
        val dob = binding.etDob.text.toString()
        return if (!dob.contains("-")) {
            binding.textFieldDob.error = getString(R.string.error_dob)
            false
        } else {
            clearError(binding.textFieldDob)
            true
        }
    }

    /**
     * Any non-empty text passes, whatever document type is selected.
     */
    private fun validateDocNo(): Boolean {
        val docNo = binding.etDocumentNo.text.toString()
        return if (docNo.isEmpty()) {
            binding.textFieldDocumentNo.error = getString(R.string.error_doc_no)
            false
        } else {
            clearError(binding.textFieldDocumentNo)
            true
        }

    }

    private fun validateIssuedBy(): Boolean {
        val issuedBy = binding.etIssuedBy.text.toString()
        return if (issuedBy.isEmpty()) {
            binding.textFieldIssuedBy.error = getString(R.string.issued_by)
            false
        } else {
            clearError(binding.textFieldIssuedBy)
            true
        }

    }

    /**
     * Only a passport requires an issue date. For every other type the method returns true: a
     * non-empty date just clears a leftover error, and an empty one leaves any earlier error in
     * place.
     */
    private fun validateIssueDate(): Boolean {
        val issueDate = binding.etIssueDate.text.toString()
        // Logs the chosen type together with the issue date.
        Logger.i(registerVM.selectedUploadOption + " " + issueDate)
        if (registerVM.selectedUploadOption == DocumentType.PASSPORT.label) {
            if (issueDate.isEmpty()) {
                binding.textFieldDocumentIssue.error = getString(R.string.error_issue_date)
                return false
            } else {
                clearError(binding.textFieldDocumentIssue)
                return true
            }
        } else {
            if (issueDate.isNotEmpty()) {
                clearError(binding.textFieldDocumentIssue)
            } else {
                return true
            }
            return true
        }
    }

    /**
     * Expiry is required for every document type and uses the same hyphen test as validateDob.
     */
    private fun validateExpireDate(): Boolean {
        val expiryDate = binding.etExpireDate.text.toString()
        return if (!expiryDate.contains("-")) {
            binding.textFieldDocumentExpire.error = getString(R.string.error_expire_date)
            false
        } else {
            clearError(binding.textFieldDocumentExpire)
            true
        }
    }

    private fun validateAddress(): Boolean {
        val address = binding.etAddress.text.toString()
        return if (address.isEmpty()) {
            binding.textFieldAddress.error = getString(R.string.error_issue_address)
            false
        } else {
            clearError(binding.textFieldAddress)
            true
        }


    }

    private fun validateCity(): Boolean {
        val city = binding.etCity.text.toString()
        return if (city.isEmpty()) {
            binding.textFieldCity.error = getString(R.string.error_city)
            false
        } else {
            clearError(binding.textFieldCity)
            true
        }


    }

    /**
     * Any non-empty text passes; format and length are not checked.
     */
    private fun validatePostalCode(): Boolean {
        val postalCode = binding.etPostalCode.text.toString()
        return if (postalCode.isEmpty()) {
            binding.textFieldPostalCode.error = getString(R.string.postal_code)
            false
        } else {
            clearError(binding.textFieldPostalCode)
            true
        }
    }

    /**
     * Both errors appear on the confirm field. Two empty fields show the empty message, one empty
     * and one filled count as a mismatch, and only equal non-empty strings pass.
     */
    private fun validatePassword(): Boolean {
        val password = binding.etPassword.text.toString()
        val confirmPassword = binding.etConfirmPassword.text.toString()
        return when {
            password.isEmpty() && confirmPassword.isEmpty() -> {
                binding.textFieldConfirmPassword.error = getString(R.string.error_password_empty)
                false
            }
            password != confirmPassword -> {
                binding.textFieldConfirmPassword.error = getString(R.string.error_match_password)
                false
            }
            else -> {
                clearError(binding.textFieldConfirmPassword)
                true
            }
        }

    }


    /**
     * alert is assigned only in registerUser's Loading branch, so this also covers a progress
     * dialog still open when the view is cleared.
     */
    override fun clearView() {
        // The dialog is dismissed and the reference dropped when the view goes away.
        alert?.dismiss()
        alert = null
    }


}
