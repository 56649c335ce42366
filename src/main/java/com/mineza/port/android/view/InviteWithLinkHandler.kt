package com.mineza.port.android.view

/**
 * The handler of the invite-with-link row (item_invite_with_link); its binding calls nothing on it,
 * the row's click goes to PersonListPresenter.handleClickInviteWithLink.
 */
interface InviteWithLinkHandler
