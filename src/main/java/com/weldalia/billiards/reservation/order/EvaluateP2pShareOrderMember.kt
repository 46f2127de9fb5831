/*
 * Submits evaluation text for one participant, identified by that user's tableShareId.
 */
package com.weldalia.billiards.reservation.order

import com.weldalia.billiards.data.reservation.bean.ShareOrderParticipantUser

suspend fun ShareOrderListViewModel.evaluateP2pShareOrderMember(
    evaluateText: String,
    memberUser: ShareOrderParticipantUser,
    isMyselfCreator: Boolean
) {
    // The win result status goes out only when the current user is the creator; otherwise 0 is
    // sent.
    mModel.evaluateP2pShareOrderMember(
        evaluateText,
        memberUser.tableShareId,
        if (isMyselfCreator) mPkWinResultStatus else 0,
        mEvaluateResultStatus
    )
}
