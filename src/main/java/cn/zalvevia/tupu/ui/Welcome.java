/*
 * Splash screen that fades the welcome layout in, checks for an app update through AppUpdater,
 * then opens either the first-run category picker or the main screen. The update callback, the
 * animation listener, the handler and a worker running WelcomeCategoryTask are separate classes
 * that share this activity's fields; startWorker launches that worker.
 */
package cn.zalvevia.tupu.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.AlphaAnimation;

import cn.zalvevia.tupu.R;
import cn.zalvevia.tupu.activity.BaseActivity;
import cn.zalvevia.tupu.util.AppUpdater;
import cn.zalvevia.tupu.util.PrefsUtil;

public class Welcome extends BaseActivity{	
		Context context;
	    
		View splashView;
		
	    private AlphaAnimation fadeAnimation;
	    
	    Boolean loading=false;
	    Boolean firstRun=true;
	    Handler handler=new WelcomeHandler(this);
	    
		@Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			context=this;			
			com.baidu.b.h.a(this, "jkh market",true);
			com.baidu.b.h.a(this, 1);
			
			splashView=View.inflate(this, R.layout.welcome, null);
			setContentView(splashView);
			startFadeAnimation();
			// openNextScreen uses firstRun, so it has to be read here, before any path leads to
			// that call.
			firstRun =PrefsUtil.getInstance(this).getBoolean("first_run", true);
			AppUpdater updater=new AppUpdater(this,new WelcomeCallback(this));
			updater.checkForUpdate();
		}
		/**
		 * Each call starts a new thread, so calling it twice runs the task twice.
		 */
		public void startWorker(){
			Thread workingThread = new Thread(new WelcomeCategoryTask(this));
			workingThread.start();
		}
		/**Fade in effect.*/
	    private void startFadeAnimation() {
			// Fades from 30% to full opacity over one second.
			fadeAnimation = new AlphaAnimation(0.3f,1.0f);
			fadeAnimation.setDuration(1000);
			splashView.startAnimation(fadeAnimation);
			/**
			 * Listener on Animation triggers when any of the animation starts or ends.
			 */
			fadeAnimation.setAnimationListener(new WelcomeAnimationListener (this));
		}
	    /**
	     * On first run this goes to Parent_category, otherwise to MainActivity; both paths finish
	     * this screen so Back does not return to the splash.
	     */
	    final void openNextScreen() {
	    	if(firstRun){  //第一次使用应用程序
	    		startActivity(new Intent (Welcome.this, Parent_category.class));
		    	finish();
	    	}
	    	else{	    		
				startActivity(new Intent (getApplicationContext(), MainActivity.class));			
				finish();
	    	}
		}	   		
}
