/*
 * Prints a ten-year savings projection: each year earns 4.5% interest compounded daily and then
 * gets 120000 deposited; year 0 grows from 10000 to about 10460.
 */
package com.welmetec.zhns.module.test;

public class textCount {
    public static void main(String[] args){
        double money = 10000;
        for(int j=0;j<10;j++) {
            for (int i = 0; i < 365; i++) {
                money += money * 0.045 / 365;
            }
            System.out.println(j+" : "+money);
            for(int i=0;i<12;i++) {
                money += 10000;
            }
        }
    }
}
