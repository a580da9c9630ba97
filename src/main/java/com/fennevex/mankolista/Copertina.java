/*
 * Shows one cover image full screen, fetched through Universal Image Loader with memory and disk
 * caching, together with a banner ad. The intent supplies the front and back cover URLs, a
 * release-date key and a flag that chooses between two sets of DAO queries. Swipes walk to the
 * previous or next issue by that key, while taps or the button toggle front and back. Each path
 * ends in fzDisplayImage, whose listener shows a spinner during loading and resizes the view to
 * the bitmap. The current key, the two URLs and the side flag are the state these handlers share.
 */
package com.fennevex.mankolista;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.nostra13.universalimageloader.cache.memory.impl.UsingFreqLimitedMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageLoadingListener;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.fennevex.mankolista.dataelement.AlboDataElement;
import com.fennevex.mankolista.db.MankolistaDAO;
import com.fennevex.mankolista.utils.OnSwipeTouchListener;

import java.io.InputStream;
import java.net.URL;
import java.net.UnknownHostException;

public class Copertina extends Activity {

	private ImageView imageCover;
	private TextView labelCloseButton;
	private TextView labelBackCoverButton;
	private String urlCover;
	private String urlBackCover;
	private int idDataUscita;
	private MankolistaDAO dao;
	/**
	 * Which side is shown; swiping keeps it, so the neighbouring issue opens on the same side.
	 */
	private boolean flagFrontCover = true;
	final Context context = this;

	private static final long serialVersionUID = 1L;

	/**
	 * Static, so both are replaced each time an instance is created; fzDisplayImage needs them set
	 * in onCreate before its first call.
	 */
	private static DisplayImageOptions options;
	private static ImageLoader imageLoader;
	private ProgressDialog mProgress;
	
    /**
     * Screen density, used by getRatioVal to turn bitmap pixels into view height.
     */
    float scale;
    
    /**
     * Chooses the GDK variants of the next and previous queries.
     */
    private boolean isGDK = false;
    
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mostra_copertina4);
		
		scale = getResources().getDisplayMetrics().density; 

		imageCover = (ImageView) findViewById(R.id.imageCover);
		labelCloseButton = (TextView) findViewById(R.id.labelCloseButton);
		labelBackCoverButton = (TextView) findViewById(R.id.labelBackCoverButton);

		urlCover = getIntent().getStringExtra("urlCopertina");
		urlBackCover = getIntent().getStringExtra("urlRetroCopertina");
		// Defaults to 0 when the extra is absent; this integer is the key passed to the DAO to
		// find neighbouring issues.
		idDataUscita = getIntent().getIntExtra("idDataUscita", 0);
		isGDK = getIntent().getBooleanExtra("flagGDK", false);
		
		dao = new MankolistaDAO(this);		
		dao.open();
		
		imageCover.setAdjustViewBounds(true);
		
		// Swipe right goes back, swipe left goes forward and a tap flips the side; vertical swipes
		// are consumed and do nothing.
		imageCover.setOnTouchListener(new OnSwipeTouchListener() {

			@Override
		    public boolean onSwipeRight() {
		        showPreviousCover();
				return true;
		    }
			
			@Override
		    public boolean onSwipeLeft() {
				showNextCover();
				return true;
		    }
			
			public boolean onSwipeTop() {
		    	return true;
		    }
			
			public boolean onSwipeBottom() {
		    	return true;
		    }
			
			public boolean onTapOverImage() {
				switchFrontBackCover();
				return true;
			}
		});		
		

		labelCloseButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {

				finish();

			}
		});

		labelBackCoverButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
					
				switchFrontBackCover();
			}
		});

		// Look up the AdView as a resource and load a request.		
		AdView adView = (AdView) this.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

	    ActivityManager am = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE));
	    int memClass = am.getMemoryClass();

	    // An eighth of the per-app memory class, which is given in megabytes; a memory class of 64
	    // gives 1024 * 1024 * 64 / 8 = 8,388,608 bytes.
	    int cacheSize = 1024 * 1024 * memClass / 8;

	    
		imageLoader = ImageLoader.getInstance();
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(getApplicationContext())
			.memoryCache(new UsingFreqLimitedMemoryCache(cacheSize))
			.tasksProcessingOrder(QueueProcessingType.FIFO)
			.build();

		// The configuration must be applied before displayImage is called below.
		imageLoader.init(config);
		
		// no_cover is shown while loading and when the URI is empty; corners are rounded with a
		// 20-pixel radius.
		options = new DisplayImageOptions.Builder()
		.showStubImage(R.drawable.no_cover)
		.showImageForEmptyUri(R.drawable.no_cover)
		.cacheInMemory(true)
		.cacheOnDisc(true)
		.displayer(new RoundedBitmapDisplayer(20))
		.build();
		

		// The first image is the front, matching the initial value of flagFrontCover.
		fzDisplayImage(urlCover);
		
	}
	
    @Override
	protected void onDestroy() {
		if (dao != null)
			dao.close();
		super.onDestroy();
	}
	
	private void switchFrontBackCover() {
		String urlCoverToLoad;
		// The flag and the button label change together, and the label names the side the next tap
		// would switch to.
		if (flagFrontCover) {
			urlCoverToLoad = urlBackCover;
			flagFrontCover = false;
			labelBackCoverButton.setText(R.string.label_front_cover);
		} else {
			urlCoverToLoad = urlCover;
			flagFrontCover = true;
			labelBackCoverButton.setText(R.string.label_back_cover);				
		}
		fzDisplayImage(urlCoverToLoad);
	}
		
	private void showNextCover() {
		AlboDataElement nextAlbo;
		
        // The returned issue becomes current: its URLs and key replace the fields, so the next
        // swipe continues from it.
        if (isGDK) {
        	nextAlbo = dao.getNextAlboGDK(idDataUscita);
        } else {
        	nextAlbo = dao.getNextAlbo(idDataUscita);
        }
               
        urlCover = nextAlbo.getUrlCover();
        urlBackCover = nextAlbo.getUrlBackCover();
        idDataUscita = nextAlbo.getDataUscitaInt();
        
        String urlToLoad;
		if (flagFrontCover) {
			urlToLoad = urlCover;
		} else {
			urlToLoad = urlBackCover;
		}
        
    	fzDisplayImage(urlToLoad);        
	}

	/**
	 * Mirror of showNextCover that uses the previous-issue queries.
	 */
	private void showPreviousCover() {
		AlboDataElement prevAlbo;
		
        if (isGDK) {
        	prevAlbo = dao.getPrevAlboGDK(idDataUscita);
        } else {
        	prevAlbo = dao.getPrevAlbo(idDataUscita);
        }
               
        urlCover = prevAlbo.getUrlCover();
        urlBackCover = prevAlbo.getUrlBackCover();
        idDataUscita = prevAlbo.getDataUscitaInt();
        
        String urlToLoad;
		if (flagFrontCover) {
			urlToLoad = urlCover;
		} else {
			urlToLoad = urlBackCover;
		}
        
    	fzDisplayImage(urlToLoad);    
	}
	
	private void CacheManager(){
		
	}
	
	private void fzDisplayImage(String urlImage){
		
		// Each call creates a new dialog in onLoadingStarted and stores it in mProgress, which the
		// failure and completion callbacks then dismiss.
		imageLoader.displayImage(urlImage, (ImageView) findViewById(R.id.imageCover) ,options,new ImageLoadingListener() {
	        @Override
	        public void onLoadingStarted(String imageUri, View view) {            	
	            // Let's show the progress dialog.	             
	            mProgress = new ProgressDialog(Copertina.this.context);
	            mProgress.getWindow().setGravity(Gravity.CENTER);
	            mProgress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
	            mProgress.setIndeterminate(true);
	            mProgress.setMessage(getResources().getString(R.string.label_loading_cover));                
	            mProgress.show();            
	        }    
	        
	        @Override
	        public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
	            //Hide the progress dialog on failure too.
	        	mProgress.dismiss();
	        }
	 
	        @Override
	        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
	            //We now hide this dialog when loading is complete.
	        	mProgress.dismiss();

	        	// An empty URL completes with no bitmap, and the loader has already shown no_cover.
	        	if (loadedImage == null) {
	        		return;
	        	}

	    		// Height grows with density: a 600-pixel-tall bitmap on a density-2.0 screen gives
	    		// 2.0 * 600 * 0.75 = 900.
	    		int newHeight = getRatioVal(loadedImage.getHeight());
	    		
   	            imageCover.getLayoutParams().height = newHeight;	        
  
	            imageCover.setImageBitmap(loadedImage);
	        }
	 
	        @Override
	        public void onLoadingCancelled(String imageUri, View view) {
	        }
	    });		
	    	
	}
	    
    
	/**
	 * The cast truncates toward zero, so 1.5 * 333 * 0.75 = 374.625 becomes 374.
	 */
	private int getRatioVal(float drawValue) {
    	return (int) (scale * drawValue * 0.75);    	
	}
	    
    /**
     * Downloads a bitmap from a URL on a background thread and shares mProgress with the loader
     * path; onPreExecute shows the dialog and onPostExecute dismisses it.
     */
    private class DownloadImageTask extends AsyncTask<String, Void, Bitmap> {
        ImageView bmImage;

        public DownloadImageTask(ImageView bmImage) {
            this.bmImage = bmImage;
        }

        protected Bitmap doInBackground(String... urls) {
            String urldisplay = urls[0];
            Bitmap downloadedBitmap = null;
             
            try {
                InputStream in = new URL(urldisplay).openStream();
                downloadedBitmap = BitmapFactory.decodeStream(in);             
            }
            catch (UnknownHostException he) {
            	// Failures are only logged, so doInBackground returns null and onPostExecute
            	// clears the image.
            	Log.e("Error - NO INTERNET AVAILABLE", he.getMessage());
            	he.printStackTrace();
            }
            catch (Exception e) {
                Log.e("Error - GENERIC ERROR", e.getMessage());
                e.printStackTrace();
            }

            
            return downloadedBitmap;
        }

        protected void onPostExecute(Bitmap result) {
        	mProgress.dismiss();
        	if (result != null) {
        		
        		
                double viewWidthToBitmapWidthRatio =
                        (double) bmImage.getWidth() / (double) bmImage.getWidth();
                
                int newHeight = (int) (bmImage.getHeight() * viewWidthToBitmapWidthRatio);
                bmImage.getLayoutParams().height = newHeight;

                bmImage.setImageBitmap(result);
        		
            } else {
                // Resource id 0 leaves the view with no drawable.
                bmImage.setImageResource(0);

            }
        	
        }
        
        protected void onPreExecute() {
            // Let's show the progress dialog.             
            super.onPreExecute();
        	mProgress = new ProgressDialog(Copertina.this.context);
        	mProgress.getWindow().setGravity(Gravity.CENTER);
        	mProgress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        	mProgress.setIndeterminate(true);
        	mProgress.setMessage(getResources().getString(R.string.label_loading_cover));                
        	mProgress.show();            
        }
        
    }
    
    
}
