/*
 * Holds price calculations for doors and door frames from their dimensions, plus helpers that turn
 * number ranges into String arrays. The range helpers take either a min and max, or a spec string
 * of the form "start-end,step".
 */
package com.cylero.news.utils;

public class DZmenUtils
{
    //计算门的超规费用
    public static double calculate(String style, double gao, double kuan, double hou){
        double gao_one=0.0;
        double kuan_one=0.0;
        double hou_cost=0.0;
        double cost=0.0;
        double T=1000000.0;
        double hou_block=0.0;
        // When style matches none of the three names, every threshold stays 0, so all positive
        // height and width counts as excess and any positive thickness is charged.
        if(style.equals("单开")){
            gao_one=2100.0;
            kuan_one=920.0;
            hou_block=280.0;
        }else if(style.equals("双开")){
            gao_one=2100.0;
            kuan_one=1800.0;
            hou_block=280.0;
        }else if(style.equals("子母")){
            gao_one=2100.0;
            kuan_one=1500.0;
            hou_block=280.0;
        }
        //计算超高费
        if(gao>gao_one){
            cost+=(gao-gao_one)*0.3;
        }
        //计算超宽费
        if(kuan>kuan_one){
            cost+=(kuan-kuan_one)*0.5;
        }
        //计算厚门费，超出部分按280起算
        if(hou>hou_block){
            double hou_area=(2*gao+1*kuan);
            // The excess is measured from the constant 280, not from hou_block; all three styles
            // set hou_block to 280 anyway.
            hou_cost+=220*((hou-280.0)*hou_area/T);
            cost+=hou_cost;
        }
        return cost;
    }

    //计算门套费用
    public static double calculate_mentao(String staint_style, String double_style, String coveradwindow, double changdu, double kuandu, double houdu){
        double coverWindow=0.0;
        double price=48.0;
        double cost=0.0;
        // If coveradwindow is neither value, coverWindow stays 0 and the width term drops out of
        // both cost lines.
        if(coveradwindow.equals("包窗台")){
            coverWindow=2.0;
        }else if(coveradwindow.equals("不包窗台")){
            coverWindow=1.0;
        }

        //确定底价，其它组合按48计
        if(staint_style.equals("免漆")&&double_style.equals("单面")){
            price=40.0;
        }else if(staint_style.equals("免漆")&&double_style.equals("双面")){
            price=48.0;
        }else if(staint_style.equals("烤漆")&&double_style.equals("单面")){
            price=60.0;
        }else if(staint_style.equals("烤漆")&&double_style.equals("双面")){
            price=68.0;
        }

        //计算门套费用
        cost=(changdu*2+coverWindow*kuandu)/1000*price;
        if(houdu>200){
            double p1=(houdu-200)*(changdu*2+kuandu*coverWindow)/1000000;
            cost+=175*p1;
        }

        return cost;
    }

    //获取连续范围内的数值
    public static String[] Range_gao_kuan(int max,int min){
        // Example: max 5, min 3 gives "3","4","5". If max equals min-1 the array is empty; if max
        // is lower still, the size is negative and array creation throws.
        String[] range=new String[max-min+1];
        for(int i=0;i<max-min+1;i++){
            range[i]=""+(min+i);
        }
        return range;
    }

    //获取连续范围内的数值(步长为2)
    public static String[] Range_hou(int max,int min){
        // The integer division truncates an odd span: max 10, min 5 gives 2+1 entries,
        // "5","7","9".
        String[] range=new String[(max-min)/2+1];
        for(int i=0;i<(max-min)/2+1;i++){
            range[i]=""+(min+i*2);
        }
        return range;
    }

    //按"起-止,步长"的格式生成数字序列，步长为0时只返回起始值
    public static String[] SET_GAP(String Range){
        String[] Range_gap=Range.split(",");
        String[] Gap1=Range_gap[0].split("-");
        // A spec with no comma or no dash throws ArrayIndexOutOfBoundsException, and non-numeric
        // parts throw NumberFormatException.
        int GAP=Integer.parseInt(Range_gap[1].trim());
        int GAP_start=Integer.parseInt(Gap1[0].trim());
        int GAP_end=Integer.parseInt(Gap1[1].trim());
        if(GAP==0){
            String[] r={""+GAP_start};
            return r;
        }
        // Example: "800-1000,100" gives 800, 900, 1000. If the step does not divide the span
        // evenly, the last value falls short of end.
        int j=(GAP_end-GAP_start)/GAP+1;
        String[] gap=new String[j];
        for(int k=0;k<j;k++){
            gap[k]=""+(GAP_start+k*GAP);
        }
        return gap;
    }
    //判断门高宽厚的数组
    public static String[] Check_gkh(String check){
        String[] range=new String[0];
        String[] rege=check.split(",");
        String[] Gap=rege[0].split("-");
        // Only steps "1" and "2" are recognised; any other step returns the empty array. Unlike
        // SET_GAP, the parts are not trimmed, so spaces around numbers make parseInt throw.
        if(rege[1].equals("1")){
            range=new String[Integer.parseInt(Gap[1])-Integer.parseInt(Gap[0])+1];
            for(int i=0;i<Integer.parseInt(Gap[1])-Integer.parseInt(Gap[0])+1;i++){
                range[i]=""+(Integer.parseInt(Gap[0])+i);
            }
        }else if(rege[1].equals("2")){
            range=new String[(Integer.parseInt(Gap[1])-Integer.parseInt(Gap[0]))/2+1];
            for(int i=0;i<(Integer.parseInt(Gap[1])-Integer.parseInt(Gap[0]))/2+1;i++){
                range[i]=""+(Integer.parseInt(Gap[0])+i*2);
            }
        }

        return range;
    }
}
