package com.es.ohcartoon.ui;

/**
     * Runnable that loads the home data of MainActivity
     */
    class MainDeferredTask implements Runnable {
        
        private final MainActivity activity;
        
        MainDeferredTask(MainActivity activity) {
            this.activity = activity;
        }
        
        @Override
        public void run() {
            // Only forwards to loadHomeData; when it runs depends on where it is posted.
            activity.loadHomeData();
        }
    }
