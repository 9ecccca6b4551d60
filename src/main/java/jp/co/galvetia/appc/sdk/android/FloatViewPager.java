/*
 * Builds a paged banner strip: getView reads the appc_click_history table into packageList, starts
 * getHttpResponseTask to fetch the banner list into prResultList, and returns a LinearLayout
 * holding a ViewPager one tenth of the display tall. When the task finishes on the main thread,
 * MyPagerAdapter is attached and each page is built by LinearFloatInnerView, which loads the
 * banner image off the main thread and overlays an asset image on entries absent from packageList.
 * A click records the entry in packageList and the history table, rebuilds the pages and passes
 * the entry to AppControler. A Handler-driven Runnable then steps through the pages every
 * REPEAT_INTERVAL.
 */
package jp.co.galvetia.appc.sdk.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jp.co.galvetia.appc.sdk.android.preference.AppControler;
import jp.co.galvetia.appc.sdk.android.utils.HttpClient;
import jp.co.galvetia.appc.sdk.android.utils.ImageCache;
import jp.co.galvetia.appc.sdk.android.utils.ImageUtils;

public class FloatViewPager {
	
	private LinearLayout pLinearLayout;
	private Context mContext;
	private MyPagerAdapter mPagerAdapter;
	/**
	 * Bound to the looper of the thread that constructs this object, so the auto-scroll Runnable
	 * runs there; it touches the ViewPager, so that has to be the main thread.
	 */
	private Handler handler = new Handler();
    private Runnable runnable;
    /**
     * Auto-scroll direction: false steps forward, true steps back; the Runnable in onPostExecute
     * flips it at either end.
     */
    private boolean reverseFlg = false;
	private final int REPEAT_INTERVAL = 10 * 1000;
	private final int WC = ViewGroup.LayoutParams.WRAP_CONTENT;
	private final int FP = ViewGroup.LayoutParams.FILL_PARENT;
	private ViewPager mViewPager;
	/**
	 * Pager and page height in pixels, one tenth of the display height, e.g. 1920 gives 192; it
	 * stays 0 until getView runs, and instantiateItem uses it for every page.
	 */
	private int TH = 0;
	/**
	 * Column 1 of every appc_click_history row plus each tag clicked since; getInnerView overlays
	 * the asset image on entries whose ad_apps_id is not in it. A clicked id can be added more
	 * than once, which indexOf tolerates.
	 */
	List<String> packageList;  
	private int target_height, target_width;
	/**
	 * Source banner proportions of 6:1; getView scales them to the display width, e.g. width 1080
	 * gives scale 1.5 and a target of 1080x180.
	 */
	private double  banner_width = 720, banner_height = 120;
	
	/**
	 * Page count reported by getCount; starts at 5 and is replaced by the size of the fetched list
	 * before the adapter is attached, so zero results give an empty pager.
	 */
	private int NUM_OF_VIEWS = 5;
	/**
	 * Filled by getHttpResponseTask and indexed by page position; each map is read for ad_apps_id,
	 * package and redirect_url.
	 */
	List<HashMap<String, String>> prResultList = new ArrayList<HashMap<String, String>>();

	
	
	public FloatViewPager(Activity activity) {

		mContext = activity;
	}

	/**
	 * Must run before any page is built, since it sets TH and the target size that page building
	 * reads, and it starts the fetch that later attaches the adapter. Calling it again creates a
	 * new pager and another fetch.
	 */
	public View getView(){
		Log.d("viewPager", "getView");
		mViewPager = new ViewPager(mContext);
		mViewPager.setId(100);

		pLinearLayout = new LinearLayout(mContext);
		pLinearLayout.setGravity(Gravity.LEFT);



		MySQLiteOpenHelper hlpr = new MySQLiteOpenHelper(mContext);
		SQLiteDatabase mydb = hlpr.getReadableDatabase();
		packageList = new ArrayList<String>();
		String sql = "SELECT * FROM appc_click_history";
		// Reads the whole table on the calling thread whatever the type column holds, so an id
		// stored with any type counts as already seen.
		final Cursor c = mydb.rawQuery(sql, null);
		boolean hasRow = c.moveToFirst();
		while(hasRow) {
			packageList.add(c.getString(1));
			hasRow = c.moveToNext();
		}
		c.close();
		mydb.close();
		// Only starts the fetch; the pager has no adapter, and so no pages, until onPostExecute
		// runs. That callback is delivered on the main thread, so when getView runs there the
		// sizes computed below are set before any page is built.
		getHttpResponseTask res_task = new getHttpResponseTask();
		res_task.execute();

		//Define the pager size view size
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        
        final int displayWidth = display.getWidth();
        final int displayHeight = display.getHeight();
        
        target_width  = displayWidth;
        double scale_width = target_width / banner_width;
        // Truncated to int: display width 720 gives scale 1.0 and height 120, width 480 gives 80.
        target_height = (int) (banner_height * scale_width);
        TH = displayHeight / 10;
        // The pager fills the width but is TH tall, not target_height; the banner is resized to
        // the target size and drawn FIT_START inside it.
        pLinearLayout.addView(mViewPager, FP, TH);

		return pLinearLayout;
		
	}
	
	/**
	 * Builds one page and handles clicks on its banner; the constructor arguments are not used,
	 * and instantiateItem makes a new instance for each page.
	 */
	public class LinearFloatInnerView implements View.OnClickListener{
		public LinearFloatInnerView(Context context, String type){
			
		}
		
		/**
		 * The page is a FrameLayout so the overlay, added last, draws on top of the banner. The
		 * banner's id is set to position and its tag to ad_apps_id, which onClick uses to find the
		 * entry and record it.
		 */
		public View getInnerView(int position){
            
            HashMap<String, String> data = prResultList.get(position);

            
            FrameLayout innerLayout = new FrameLayout(mContext);
            ImageView bn_image_view = new ImageView(mContext);
			bn_image_view.setScaleType(ImageView.ScaleType.FIT_START);
			bn_image_view.setTag(data.get("ad_apps_id"));
			bn_image_view.setId(position);
			// The black background shows until the image arrives, and stays if loading fails.
			bn_image_view.setBackgroundColor(Color.BLACK);
			
			// One PNG per entry, addressed by its ad_apps_id.
			String banner_url = "http://cdn.example/images/banner/appc/" + data.get("ad_apps_id") + ".png";
			
			bn_image_view.setOnClickListener(this);

			innerLayout.addView(bn_image_view, new LinearLayout.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
			
            // Returns at once; the bitmap is set later from a worker thread's result.
            updateImageView(mContext, banner_url, bn_image_view, target_width, target_height);
            
            
			// An index of -1 means this ad_apps_id has never been clicked or stored.
			if (packageList.indexOf(data.get("ad_apps_id"))==-1) {
				//New　追加
				ImageView new_image_view = new ImageView(mContext);
				// If the asset cannot be opened, the IOException is dropped and the overlay view
				// is still added, just without a bitmap.
				try { 
					AssetManager assetManager = mContext.getResources().getAssets();
					InputStream is = assetManager.open("appC_sdk/images/banner_new_image.png");
					Bitmap bm = BitmapFactory.decodeStream(is);
					new_image_view.setImageBitmap(bm);
					is.close();
				} catch (IOException e) {
				}
				innerLayout.addView(new_image_view);
			}

            return innerLayout;
        }

		/**
		 * Marks the entry seen in memory first, then calls notifyDataSetChanged; because
		 * getItemPosition returns POSITION_NONE, every page is rebuilt and the clicked one loses
		 * its overlay.
		 */
		@Override
		public void onClick(View v) {
			//閲覧済みに追加
			packageList.add(v.getTag().toString());
			mViewPager.getAdapter().notifyDataSetChanged();
			//閲覧済みcv保存
			MySQLiteOpenHelper hlpr = new MySQLiteOpenHelper(mContext);
			SQLiteDatabase mydb = hlpr.getWritableDatabase(); 
			// The lookup and insert share one transaction, so a row for this id with type 'app' is
			// written only if none exists; endTransaction in finally rolls back when an exception
			// skips setTransactionSuccessful.
			try {
			    // トランザクション開始
			    mydb.beginTransaction();

				String sql="SELECT * FROM appc_click_history WHERE ad_apps_id = ? AND type = 'app'";
				Cursor c = mydb.rawQuery(sql, new String[] { v.getTag().toString() });
				
				boolean hasRow = c.moveToFirst();
				if(!hasRow) {
					String insert_sql = "INSERT INTO appc_click_history (ad_apps_id,type) VALUES (?,'app')";
					mydb.execSQL(insert_sql, new Object[] { v.getTag().toString() });
				}
				c.close();

					//トランザクションの成功
				    mydb.setTransactionSuccessful();
			} finally {
				    // 必ずトランザクション終了
				    mydb.endTransaction();  
			}
			mydb.close();
			//CPI処理を実施する
			AppControler mySdk = AppControler.getIncetance(mContext, new Intent());
			HashMap<String, String> params = new HashMap<String, String>();
			params.put("target_package", prResultList.get(v.getId()).get("package"));
			params.put("ad_apps_id", prResultList.get(v.getId()).get("ad_apps_id"));
			params.put("redirect_url", prResultList.get(v.getId()).get("redirect_url"));
			
			mySdk.registCPI_Move2Market(mContext, params, "banner"); 
		}

		/**
		 * Looks the URL up in ImageCache, downloads and caches it on a miss, resizes to width x
		 * height and posts the result back. Any exception during download or resize is dropped and
		 * the view keeps its black background.
		 */
		private void updateImageView(final Context context, final String uri,
				final ImageView imageView, final int width, final int height) {
		    // Created on the calling thread, the main thread when reached from instantiateItem, so
		    // the posted Runnables update the view there, as Android view access requires.
		    final Handler mHandler = new Handler();

		    new Thread(new Runnable() {
		        @Override
		        public void run() {
	                Bitmap b = ImageCache.getImage(uri);
		            if (b == null) {
		                try {
		                	b = HttpClient.getImage(uri);

		                    // A null download caches nothing and leaves the view unchanged.
		                    if (b != null) {
		                        // キャッシュに保存
		                        ImageCache.setImage(uri, b);
		                        // ついでにリサイズ
		                        final Bitmap b2 = ImageUtils.resizeBitmapToSpecifiedSize(ImageCache.getImage(uri), width, height);
		                        mHandler.post(new Runnable() {
		                            @Override
		                            public void run() {
		                                // Fades from half to full opacity over 500 ms while the
		                                // bitmap is set.
		                                AlphaAnimation alpha = new AlphaAnimation(0.5f, 1.0f);
		                                alpha.setDuration(500);
		                                imageView.startAnimation(alpha);
		                                imageView.setImageBitmap(b2);
		                            }
		                        });
		                    }
		                } catch (Exception e) {
		                }
		            } else {
		                // ついでにリサイズ
		                final Bitmap b2 = ImageUtils.resizeBitmapToSpecifiedSize(ImageCache.getImage(uri), width, height);
		                mHandler.post(new Runnable() {
		                    @Override
		                    public void run() {
		                        AlphaAnimation alpha = new AlphaAnimation(0.5f, 1.0f);
		                        alpha.setDuration(500);
		                        imageView.startAnimation(alpha);
		                        imageView.setImageBitmap(b2);
		                    }
		                });
		            }

		        }
		    }).start();
		}
	}
    /**
     * Pages are created on demand and removed when the pager discards them; the View itself is the
     * page key, so isViewFromObject compares identity.
     */
    private class MyPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return NUM_OF_VIEWS;
        }

        @Override
        public Object instantiateItem(View collection, int position) {
            // Each page is added to the pager WRAP_CONTENT wide and TH tall.
            LinearFloatInnerView innerLayout = new LinearFloatInnerView(mContext, "banner");
	        View innerView =innerLayout.getInnerView(position);
	        
	        ((ViewPager) collection).addView(innerView, WC, TH);

            return innerView;
        }

        @Override
        public void destroyItem(View collection, int position, Object view) {
            ((ViewPager) collection).removeView((View) view);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
        
        /**
         * Makes each notifyDataSetChanged destroy and rebuild all pages.
         */
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        } 
    }
    
	/**
	 * Runs the list request off the main thread, then attaches the adapter and starts auto-scroll
	 * on the main thread.
	 */
	private class getHttpResponseTask extends AsyncTask <Void, Void, Void> {
		@Override
		protected Void doInBackground(Void... params) {
			HashMap<String, String> parameter = new HashMap<String, String>();
			parameter.put("m", "vp");
			parameter.put("linktag", "banner");
			AppControler threadinSdk = AppControler.getIncetance(mContext, new Intent());
			// The request carries m=vp and linktag=banner; the result it leaves in mResult is
			// converted next.
			threadinSdk.getCPIList(mContext, parameter);

			prResultList = threadinSdk.mResult.convertResultAppData();
			//この時点で、変数に代入された状態
			
			NUM_OF_VIEWS = prResultList.size();
			return null;
		}
		
		@Override
		protected void onPostExecute(Void  res) {
	        	mPagerAdapter = new MyPagerAdapter();
			mViewPager.setAdapter(mPagerAdapter);
			// The scroll bounces between the ends: with 5 pages it visits 0,1,2,3,4,3,2,1,0,1… The
			// first move comes REPEAT_INTERVAL after the adapter is set, and each run reschedules
			// itself while the pager is on the window.
			runnable = new Runnable() {
	            // The current page is read from the pager on each run, so a manual swipe changes
	            // where the next step starts while the direction stays as last set.
	            public void run() {
	                // 現在の出力ページを取得:Int
	                int nowId = mViewPager.getCurrentItem();
	                int nextId;
	                // 次のページ
	                if (reverseFlg == false) {
	                    // 現在のページに1足して次ページ
	                    nextId = nowId + 1;
	                } else {
	                    // 現在のページから1引いて前ページ
	                    nextId = nowId - 1;
	                }
	                // 最終ページまで行ったら逆順で表示させる
	                if (nextId >= NUM_OF_VIEWS) {
	                    nextId -= 2;
	                    reverseFlg = true;
	                } else if (nextId < 0) {
	                    nextId += 2;
	                    reverseFlg = false;
	                }
	                mViewPager.setCurrentItem(nextId);
	                // REPEAT_INTERVALミリ秒後に自分自身を呼び出す
	                handler.postDelayed(this, REPEAT_INTERVAL);
	            }
	        };
	        // Runnableを呼び出す
	        handler.postDelayed(runnable, REPEAT_INTERVAL);
	        // The scroll stops while the pager is off the window (its activity closed) and starts
	        // again when it comes back.
	        mViewPager.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
	            // Removing before posting leaves one pending run after a reattach. The first run
	            // is posted directly above because this listener only fires on later attach
	            // changes.
	            public void onViewAttachedToWindow(View v) {
	                handler.removeCallbacks(runnable);
	                handler.postDelayed(runnable, REPEAT_INTERVAL);
	            }
	            public void onViewDetachedFromWindow(View v) {
	                handler.removeCallbacks(runnable);
	            }
	        });
		}
	}
}
