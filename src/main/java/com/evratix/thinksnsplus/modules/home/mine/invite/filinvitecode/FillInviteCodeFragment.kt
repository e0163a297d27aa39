/*
 * Lets the user type or paste an invite code and submit it through the presenter, or skip the
 * step. Both success and skipping go on to profile completion with the arguments received from the
 * activity. On each resume the field is filled from a code found in the clipboard. initData sets a
 * tip describing the gold rewards from the system invite settings.
 */
package com.evratix.thinksnsplus.modules.home.mine.invite.filinvitecode

import android.os.Bundle
import android.view.View
import com.jakewharton.rxbinding.view.RxView
import com.evratix.baseproject.base.TSFragment
import com.evratix.common.utils.DeviceUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.source.repository.SystemRepository
import com.evratix.thinksnsplus.modules.register.complete.CompleteUserInfoActivity
import kotlinx.android.synthetic.main.fragment_fill_invitecode.*
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

class FillInviteCodeFragment : TSFragment<FillInviteCodeContract.Presenter>(), FillInviteCodeContract.View {
    /**
     * 解析文本中 {XXX} 形式的邀请口令
     */
    private fun parseInviteCode(content: String): String? {
        if (content.isEmpty()) return ""
        // Finds the first run of uppercase letters and digits wrapped in braces, braces included.
        // For "join with {AB12CD} now" it returns "{AB12CD}"; a lowercase "{ab12}" does not match
        // and yields "".
        val p = Pattern.compile("\\{[A-Z0-9]+\\}")
        val m = p.matcher(content)
        while (m.find()) {
            if (!m.group().isEmpty()) {
                return m.group()
            }
        }
        return ""
    }

    /**
     * 根据剪贴板的内容自动填入
     */
    private fun fillFromClipboard() {
        val callBoardContent = DeviceUtils.getClipboardText(context)
        val inviteCode = parseInviteCode(callBoardContent)
        if (inviteCode.isNullOrEmpty()) {
            return
        }
        // Strips the braces so only the bare code, e.g. AB12CD, lands in the field, overwriting
        // anything already typed.
        val code = inviteCode.replace("{", "").replace("}", "")
        et_invite_code.setText(code)
    }

    private fun onSureClicked(aVoid: Void?) {
        val code = et_invite_code.text.toString()
        // Trimming means whitespace-only input reaches the presenter as empty and is rejected
        // there.
        mPresenter.fillInviteCode(code.trim())
    }

    private fun onJumpOverClicked(aVoid: Void?) {
        fillInviteCodeSuccess()
    }

    private fun onTipClicked(aVoid: Void?) {
        et_invite_code.requestFocus()
        DeviceUtils.showSoftKeyboard(context, et_invite_code)
    }

    override fun fillInviteCodeSuccess() {
        // Forwards the activity's bundle so the next screen gets the same auth and third-party
        // info, and finishes this activity so back does not return here.
        CompleteUserInfoActivity.start(mActivity, arguments)
        mActivity.finish()
    }

    override fun initData() {
        mSystemConfigBean = SystemRepository.getSystemConfig(context!!.applicationContext)
        val goldName = SystemRepository.getGoldName(context!!.applicationContext)
        val inviteSettings = mSystemConfigBean.invite
        if (inviteSettings != null) {
            // Picks the tip by which side is rewarded. When both scores are non-zero and differ
            // (e.g. inviter 10, invitee 5), the unequal text is used; when both are equal, the
            // shared text. Next come invitee-only and inviter-only. When both are 0, no branch
            // runs and the tip keeps its layout text.
            if (inviteSettings.invitee_score != 0 && inviteSettings.inviter_score != 0 && inviteSettings.invitee_score != inviteSettings.inviter_score) {
                et_tip.text = getString(R.string.input_invite_code_all_get_gold_not_eq,
                        inviteSettings.inviter_score,
                        goldName,
                        inviteSettings.invitee_score,
                        goldName,
                        goldName)
            } else if (inviteSettings.invitee_score != 0 && inviteSettings.inviter_score != 0 && inviteSettings.invitee_score == inviteSettings.inviter_score) {
                et_tip.text = getString(R.string.input_invite_code_all_get_gold,
                        inviteSettings.inviter_score,
                        goldName,
                        goldName)
            } else if (inviteSettings.invitee_score != 0 && inviteSettings.inviter_score == 0) {
                et_tip.text = getString(R.string.input_invite_code_only_invitee_get_gold,
                        inviteSettings.invitee_score,
                        goldName,
                        goldName)
            } else if (inviteSettings.invitee_score == 0 && inviteSettings.inviter_score != 0) {
                et_tip.text = getString(R.string.input_invite_code_only_inviter_get_gold,
                        inviteSettings.inviter_score,
                        goldName,
                        goldName)
            }
        }
    }

    override fun initView(rootView: View) {
        // throttleFirst drops taps within one second of the last accepted one, so a double tap
        // sends only one invite request.
        RxView.clicks(bt_sure).throttleFirst(1, TimeUnit.SECONDS).subscribe { aVoid -> onSureClicked(aVoid) }
        RxView.clicks(bt_jump_over).throttleFirst(1, TimeUnit.SECONDS).subscribe { aVoid -> onJumpOverClicked(aVoid) }
        RxView.clicks(et_tip).throttleFirst(1, TimeUnit.SECONDS).subscribe { aVoid -> onTipClicked(aVoid) }

    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so copying a code in another app and returning fills it in
        // automatically.
        fillFromClipboard()
    }

    override fun getBodyLayoutId(): Int {
        return R.layout.fragment_fill_invitecode
    }

    override fun setUseSatusbar(): Boolean {
        return true
    }

    override fun setLeftImg(): Int {
        return 0
    }

    override fun showToolbar(): Boolean {
        return false
    }

    companion object {

        fun newInstance(bundle: Bundle?): FillInviteCodeFragment {
            val fragment = FillInviteCodeFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

}
