/*
 * Deferred exchange request for one source string; run() forwards the source unchanged, with the
 * token current at run time, and reports to the CallBacker.
 */
package com.elvavex.guilds.Logics.WebService;

class ExchangeTask implements Runnable {
    final ApiManager apiManager;
    final String exchangeSource;
    final CallBacker exchange;

    ExchangeTask(ApiManager manager, String exchangeSource, CallBacker backer) {
        this.apiManager = manager;
        this.exchangeSource = exchangeSource;
        this.exchange = backer;
    }

    public void run() {
        this.apiManager.getApi().getExchange(this.exchangeSource, this.apiManager.getToken()).enqueue(this.exchange);
    }
}
