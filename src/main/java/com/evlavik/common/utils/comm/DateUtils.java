/*
 * Turns timestamps into display text and numbers measured against the current moment: relative
 * 'ago' labels, labels that grow shorter as a date nears today, today's date in several patterns,
 * millisecond differences and clock-style durations. String inputs are parsed with the yyyy-MM-dd
 * HH:mm:ss pattern, and each call builds its own SimpleDateFormat, so no formatter is shared
 * between calls. Wherever now is needed, it is read at call time through new Date() or
 * System.currentTimeMillis(). The label methods pick their format by comparing year, month and
 * day-of-month through Date's getters. The millisecond-difference methods log their inputs through
 * DMLog.
 */
package com.evlavik.common.utils.comm;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class DateUtils {
	/**
	 * Seconds elapsed since createDate pick the largest whole unit, trying year (365 days), month
	 * (30 days), week, day, hour and minute in turn. For example, 90,000 s is under a week but
	 * over 86,400 s, so it gives 1 plus the day suffix. Under a minute, or a createDate in the
	 * future (negative time), falls through to the just-now label.
	 */
	public static String getTimeCurrentTime(Date createDate) {
		String longTime = "";
		long nowtime=new Date().getTime();
		long creatime=createDate.getTime();
		long time=nowtime-creatime;
		long theTime=1000;
		//秒
		time=time/theTime;
		if(time/(60*60*24*365)>0){
			longTime=time/(60*60*24*365)+"年前";
		}else if(time/(60*60*24*30)>0){
			longTime=time/(60*60*24*30)+"个月前";
		}else if(time/(60*60*24*7)>0){
			longTime=time/(60*60*24*7)+"周前";
		}else if(time/(60*60*24)>0){
			longTime=time/(60*60*24)+"天前";
		}else if(time/(60*60)>0){
			longTime=time/(60*60)+"小时前";
		}else if(time/(60)>0){
			longTime=time/(60)+"分钟前";
		}else{
			longTime="刚刚";
		}
		return longTime;

	}
	/**
	 * Null or blank input returns null, and an unparseable string is returned as given. Otherwise
	 * a different year gives yyyy/MM/dd HH:mm, and a different month or a day-of-month gap over 1
	 * gives MM/dd HH:mm. A gap of exactly 1 gives the yesterday label plus HH:mm, and the same day
	 * falls back to elapsed hours or minutes.
	 */
	public static String getTimeByCurrentTime(String dateString) {
		String longTime = "";
		SimpleDateFormat sdf= new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Date nowDate = new Date();
		if(dateString != null && !dateString.trim().equals("")){
			Date d;
			try {
				d = sdf.parse(dateString);
				if(nowDate.getYear() - d.getYear() > 0){
					SimpleDateFormat sdf2=new SimpleDateFormat("yyyy/MM/dd HH:mm");
					return  sdf2.format(d);
				}else{
					if(nowDate.getMonth() - d.getMonth() >0 || nowDate.getDate() -d.getDate()>1){
						SimpleDateFormat sdf3= new SimpleDateFormat("MM/dd HH:mm");
						return sdf3.format(d);
					}else{
						if(nowDate.getDate() - d.getDate() >0){
							// Characters 11 to 16 are the HH:mm of the input string itself, so
							// this assumes the string is laid out as yyyy-MM-dd HH:mm:ss.
							return "昨天  "+dateString.substring(11, 16);
						}else{
							long time1=nowDate.getTime();
							long time2=d.getTime();
							long time=time1-time2;
							long theTime=1000;
							time=time/theTime;
							if(time/(60*60)>0){
								longTime=time/(60*60)+"小时前";
							}else if(time/(60)>0){
								longTime=time/(60)+"分钟前";
							}else{
								longTime="刚刚";
							}
							return longTime;
						}
					}
				}
			} catch (ParseException e) {
				e.printStackTrace();
				return dateString;
			}
		}
		return null;
	}
	
	
	/**
	 * Same branching as getTimeByCurrentTime, but input that StringUtils.isEmpty accepts yields an
	 * empty string instead of null, and the yesterday label has no spaces before the time.
	 */
	public static String showTime(String dateString) {
		String longTime = "";
		if(StringUtils.isEmpty(dateString)){
			return longTime;
		}
		SimpleDateFormat sdf= new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Date nowDate = new Date();
		
		Date d;
		try {
			d = sdf.parse(dateString);
			
			if(nowDate.getYear() - d.getYear() > 0){
				SimpleDateFormat sdf2=new SimpleDateFormat("yyyy/MM/dd HH:mm");
				return  sdf2.format(d);
			}else if(nowDate.getMonth() - d.getMonth() >0 || nowDate.getDate() -d.getDate()>1){
				SimpleDateFormat sdf3= new SimpleDateFormat("MM/dd HH:mm");
				return sdf3.format(d);
			}else if(nowDate.getDate() - d.getDate() >0){
				return "昨天" + dateString.substring(11, 16);
			}else {
				long time1=nowDate.getTime();
				long time2=d.getTime();
				long time=time1-time2;
				long theTime=1000;
				time=time/theTime;
				if(time/(60*60)>0){
					longTime=time/(60*60)+"小时前";
				}else if(time/(60)>0){
					longTime=time/(60)+"分钟前";
				}else{
					longTime="刚刚";
				}
				return longTime;
			}
			
		} catch (ParseException e) {
			e.printStackTrace();
			return dateString;
		}
	}
	public static String transTime(Date date) {
		SimpleDateFormat sdf2=new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
		return sdf2.format(date);
	}
	/**
	 * Date-only variant of showTime. An earlier year gives yyyy/MM/dd, another month or a day gap
	 * over 1 gives MM/dd, a gap of 1 gives just the yesterday label, and the same day gives HH:mm.
	 */
	public static String showTime(Date d) {
		String longTime = "";
		Date nowDate = new Date();
		
			if(nowDate.getYear() - d.getYear() > 0){
				SimpleDateFormat sdf2=new SimpleDateFormat("yyyy/MM/dd");
				return  sdf2.format(d);
			}else if(nowDate.getMonth() - d.getMonth() >0 || nowDate.getDate() -d.getDate()>1){
				SimpleDateFormat sdf3= new SimpleDateFormat("MM/dd");
				return sdf3.format(d);
			}else if(nowDate.getDate() - d.getDate() >0){
				return "昨天";
			}else {
				SimpleDateFormat sdf3= new SimpleDateFormat("HH:mm");
				return sdf3.format(d);
			}

	}
	
	/**
	 * Seconds since time, which must be in epoch milliseconds; the long result is truncated to
	 * int.
	 */
	public static int getUseTime(long time) {
		long now=System.currentTimeMillis();
		long dis = (now-time)/1000;
		return (int) dis;
	}
	
	/**
	 * Unlike showTime, a month change alone decides MM/dd, and same-month dates are bucketed by
	 * day-of-month gap. Over 7 gives whole weeks (15 days gives 15/7 = 2), 3 to 7 gives days, and
	 * 2 gives the day-before-yesterday label. A gap of 0 or 1 uses elapsed hours or minutes, so
	 * yesterday evening can read as 20 hours ago.
	 */
	public static String showDistanceTime(String dateString) {
		String longTime = "";
		if(StringUtils.isEmpty(dateString)){
			return longTime;
		}
		SimpleDateFormat sdf= new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Date nowDate = new Date();
		
		Date d;
		try {
			d = sdf.parse(dateString);
			
			if(nowDate.getYear() - d.getYear() > 0){
				SimpleDateFormat sdf2=new SimpleDateFormat("yyyy/MM/dd");
				return  sdf2.format(d);
			}else if(nowDate.getMonth() - d.getMonth() >0){
				SimpleDateFormat sdf3= new SimpleDateFormat("MM/dd");
				return sdf3.format(d);
			}else if(nowDate.getDate() - d.getDate() >7){
				return (nowDate.getDate() - d.getDate())/7 + "周前";
			}else if(nowDate.getDate() - d.getDate() >2){
				return nowDate.getDate() - d.getDate() + "天前";
			}else if(nowDate.getDate() - d.getDate() ==2){
				return "前天";
			}else{
				long time1=nowDate.getTime();
				long time2=d.getTime();
				long time=time1-time2;
				long theTime=1000;
				time=time/theTime;
				if(time/(60*60)>0){
					longTime=time/(60*60)+"小时前";
				}else if(time/(60)>0){
					longTime=time/(60)+"分钟前";
				}else{
					longTime="刚刚";
				}
				return longTime;
			}
			
		} catch (ParseException e) {
			e.printStackTrace();
			return dateString;
		}
	}
	public static String nowTime(){
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");//设置日期格式
		Date date = new Date(System.currentTimeMillis());
		return simpleDateFormat.format(date);
	}
	/**
	 * Adds num calendar days to today, negative for past days, and formats the result as
	 * yyyy-MM-dd; for example, -1 gives yesterday's date.
	 */
	public static  String everyTime(int num){//相邻天数
		Date date = new Date();
		Calendar ca = new GregorianCalendar();
		ca.setTime(date);
		ca.add(  Calendar.DATE,  num);//输出num后日期
		date = ca.getTime();
		SimpleDateFormat formatter = new  SimpleDateFormat("yyyy-MM-dd");
		return  formatter.format(date);
	}
	public static String nowTimes(){
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//设置日期格式
		Date date = new Date(System.currentTimeMillis());
		return simpleDateFormat.format(date);
	}
	public static String nowDate(){
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");//设置日期格式
		Date date = new Date(System.currentTimeMillis());
		return simpleDateFormat.format(date);
	}

	/**
	 * 获取时间的状态
	 * @param dateString
	 * @return
	 */
	public static boolean getTimeCanBuy(String dateString){
		// True once the parsed time is at or before now; a future time, blank input or a parse
		// failure gives false. The logged current time and the compared one come from separate
		// clock reads.
		if(dateString != null && !dateString.trim().equals("")){

			Calendar calendar = Calendar.getInstance();
			try {
				calendar.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(dateString));

				long data = calendar.getTimeInMillis();
				DMLog.d("日期["+dateString+"]对应毫秒："+data);

				DMLog.d("当前时间对应毫秒："+System.currentTimeMillis());

				long cha = data-System.currentTimeMillis();
				if(cha>0){
					return false;
				}else{
					return true;
				}

			} catch (ParseException e) {
				e.printStackTrace();
			}

		}
		return false;
	}
	/**
	 * 获取时间差和当前时间的差
	 * @param date1
	 * @return 当前时间 - date1的时间  ，如果是正数：说明date1早于当前时间，如果是负数： 说明date1晚于当前时间
	 */
	public static long getTimeWithNow(String date1){
		// Returns now minus the parsed time in milliseconds; blank or unparseable input returns
		// -1.
		if(date1 != null && !date1.trim().equals("")){
			Calendar calendar = Calendar.getInstance();
			try {
				calendar.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(date1));

				long dataEnd = calendar.getTimeInMillis();
				DMLog.d("日期["+date1+"]对应毫秒："+dataEnd);
				DMLog.d("当前时间对应毫秒："+System.currentTimeMillis());
				long cha = System.currentTimeMillis()-dataEnd;

				return cha;

			} catch (ParseException e) {
				e.printStackTrace();
			}
		}
		return -1;
	}
	/**
	 * 获取时间差和当前时间的差
	 * @param date1
	 * @return 当前时间 - date1的时间  ，如果是正数：说明date1早于当前时间，如果是负数： 说明date1晚于当前时间
	 */
	public static long getTimeWithNow(Date date1){
		Calendar calendar = Calendar.getInstance();
		try {
			// Formatting and reparsing drops the milliseconds of date1, so the difference counts
			// from its whole second.
			String dataStr = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date1);
			calendar.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(dataStr));

			long dataEnd = calendar.getTimeInMillis();
			DMLog.d("日期["+date1+"]对应毫秒："+dataEnd);
			DMLog.d("当前时间对应毫秒："+System.currentTimeMillis());
			long cha = System.currentTimeMillis()-dataEnd;

			return cha;

		} catch (ParseException e) {
			e.printStackTrace();
		}
		return -1;
	}
	/**
	 * Converts seconds to a clock string: mm:ss below an hour and hh:mm:ss from an hour on, each
	 * field zero-padded to two digits. For example, 75 gives 01:15, and 3725 gives h=1,
	 * min=125/60=2, sec=5, so 01:02:05. Hours of 100 or more print all their digits.
	 */
	public static String getTime(int time){
		if(time<10){
			return "00:0"+time;
		}
		if(time < 60){
			return "00:"+time;
		}
		if(time < 60*60){
			int min = time/60;
			int sec = time - min*60;
			if(min<10){
				if(sec< 10){
					return "0"+min+":0"+sec;
				}else{
					return "0"+min+":"+sec;
				}
			}else{
				if(sec< 10){
					return min+":0"+sec;
				}else{
					return min+":"+sec;
				}
			}
		}
		int h = time/(60*60);
		int min = (time-h*60*60)/60;
		int sec = time - h*60*60 - min*60;
		if(h<10){
			if(min<10){
				if(sec<10){
					return "0"+h+":0"+min+":0"+sec;
				}else{
					return "0"+h+":0"+min+":"+sec;
				}
			}else{
				if(sec<10){
					return "0"+h+":"+min+":0"+sec;
				}else{
					return "0"+h+":"+min+":"+sec;
				}
			}
		}else{
			if(min<10){
				if(sec<10){
					return h+":0"+min+":0"+sec;
				}else{
					return h+":0"+min+":"+sec;
				}
			}else{
				if(sec<10){
					return h+":"+min+":0"+sec;
				}else{
					return h+":"+min+":"+sec;
				}
			}
		}
	}
}
