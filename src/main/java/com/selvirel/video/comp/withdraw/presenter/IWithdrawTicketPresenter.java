/*
 * Contract for listing usable withdraw tickets and using one.
 */
package com.selvirel.video.comp.withdraw.presenter;

public interface IWithdrawTicketPresenter {

    /**
     * 获取当前可使用未使用的提现券列表
     */
    void loadTickets();

    /**
     * 使用提现券
     */
    void useTicket();
}
