/*
 * Reuses the user list for completed checks, with the empty state shown and refresh turned off.
 */
package com.ixdador.client.fragment.check

import com.ixdador.common.retrofit.enums.RequestStatus

class UsersCompletedFragment : UsersFragment() {

    override val isEmptyStateShown = true

    override fun getStatus() = RequestStatus.CHECKER_CHECK_COMPLETED

    override fun isRefreshEnabled() = false

}
