/*
 * Mutable rush-buy item model, extending BaseModel, that wraps a Goods with a price, a participant
 * counter and two lists: robUsers and the userRobs codes. The no-arg constructor keeps field
 * defaults, while the two-argument one fills fixed values and a random counter. canRob and
 * robCount compare userRobs against the robs limit, and getTimesStr formats the counter. getHotId
 * and getName fall back to the inherited id and the goods title when their own fields are empty.
 */
package com.zendanix.dhs.model.goods;

import com.zendanix.dhs.model.BaseModel;
import com.zendanix.dhs.model.user.User;

import java.util.ArrayList;
import java.util.List;

public class QiangGoods extends BaseModel {
    private String hotId ;
    private String goodsId;
    private String title;
    private String mainPic;
    private String marketingMainPic;
    private double originalPrice;
    private long userTimes ;
    private boolean star ;


    public QiangGoods() {
    }

    /**
     * Field initializers run before this body, so robs is already 6 and userRobs an empty list;
     * when startShow is false userRobs stays that empty list rather than null, and robCount
     * returns 0.
     */
    public QiangGoods(Goods goods,boolean startShow) {
        this.goods = goods ;
        qiangPrice = 1 ;
        no = 20200823;
        // Random counter from 0 to 99999, so getTimesStr shows either a plain number below 10000
        // or a value from 1.0万 to 10.0万.
        times = (long) (Math.random()*100000);
        robs = 6 ;
        robUsers = new ArrayList<>();
        robUsers.add(new User("王大锤","https://img.alicdn.com/imgextra/i1/2210352282293/O1CN01OAlwSA1SoEsYubnuw_!!0-item_pic.jpg"));
        robUsers.add(new User("王大锤","https://img.alicdn.com/imgextra/i1/2210352282293/O1CN01OAlwSA1SoEsYubnuw_!!0-item_pic.jpg"));
        robUsers.add(new User("王大锤","https://img.alicdn.com/imgextra/i1/2210352282293/O1CN01OAlwSA1SoEsYubnuw_!!0-item_pic.jpg"));
        robUsers.add(new User("王大锤","https://img.alicdn.com/imgextra/i1/2210352282293/O1CN01OAlwSA1SoEsYubnuw_!!0-item_pic.jpg"));
        robUsers.add(new User("王大锤","https://img.alicdn.com/imgextra/i1/2210352282293/O1CN01OAlwSA1SoEsYubnuw_!!0-item_pic.jpg"));
        robUsers.add(new User("王大锤","https://img.alicdn.com/imgextra/i1/2210352282293/O1CN01OAlwSA1SoEsYubnuw_!!0-item_pic.jpg"));
        // With startShow, two codes replace the list, so robCount gives 2 and canRob stays true
        // against the limit of 6.
        if (startShow) {
            userRobs = new ArrayList<>();
            userRobs.add(new Code("89239054"));
            userRobs.add(new Code("92384356"));
        }
    }

    public String getHotId() {

        // A null or empty hotId falls back to the id inherited from BaseModel.
        if (hotId==null||hotId.equals("")) {
            return getId();
        }
        return hotId;
    }

    public boolean isStar() {
        return star;
    }

    public void setStar(boolean star) {
        this.star = star;
    }

    private String Category;
    private double qiangPrice ;
    private long times ;
    private Goods goods ;

    public void setHotId(String hotId) {
        this.hotId = hotId;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMainPic() {
        return mainPic;
    }

    public void setMainPic(String mainPic) {
        this.mainPic = mainPic;
    }

    public String getMarketingMainPic() {
        return marketingMainPic;
    }

    public void setMarketingMainPic(String marketingMainPic) {
        this.marketingMainPic = marketingMainPic;
    }

    public double getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(double originalPrice) {
        this.originalPrice = originalPrice;
    }

    public long getUserTimes() {
        return userTimes;
    }

    public void setUserTimes(long userTimes) {
        this.userTimes = userTimes;
    }
    public boolean canRob() {
        // True when no list is set or fewer codes than robs are held; e.g. 2 codes with robs 6
        // gives true, 6 codes gives false.
        return userRobs==null||userRobs.size()<robs;
    }

    public int robCount() {
        return userRobs==null?0:userRobs.size();
    }


    public String getTimesStr() {
        // Counts under 10000 print as they are; larger ones are shown in units of 10000 with two
        // decimals, e.g. 123456 becomes 1234.56, rounds to 1235, then prints as 12.35万.
        if (times<10000) {
            return times+"";
        } else {
            return Math.round(times/100.0)/100D+"万";
        }
    }



    public Goods getGoods() {
        return goods;
    }

    public void setGoods(Goods goods) {
        this.goods = goods;
    }

    public String getCategory() {
        return Category;
    }

    public void setCategory(String category) {
        Category = category;
    }

    public double getQiangPrice() {
        return qiangPrice;
    }

    public void setQiangPrice(double qiangPrice) {
        this.qiangPrice = qiangPrice;
    }

    public long getTimes() {
        return times;
    }

    public void setTimes(long times) {
        this.times = times;
    }


    private String name = "";
    public void setName(String name) {
        this.name = name;
    }
    public String getName() {
        // Falls back to the wrapped goods title only when name is null or empty and goods is set;
        // otherwise name is returned even if it is empty or null.
        if (name==null||name.isEmpty()) {
            if (goods!=null) return goods.getTitle();
        }
        return name;
    }
    /**
     * Upper bound on the number of userRobs entries that canRob compares against.
     */
    private int robs = 6 ;


    private List<Code> userRobs = new ArrayList<>() ;

    public int getRobs() {
        return robs;
    }

    public void setRobs(int robs) {
        this.robs = robs;
    }

    public List<Code> getUserRobs() {
        return userRobs;
    }

    public void setUserRobs(List<Code> userRobs) {
        this.userRobs = userRobs;
    }
    private List<User> robUsers = new ArrayList<>() ;

    public List<User> getRobUsers() {
        return robUsers;
    }

    public void setRobUsers(List<User> robUsers) {
        this.robUsers = robUsers;
    }

    private int no ;

    public int getNo() {
        return no;
    }

    public void setNo(int no) {
        this.no = no;
    }
}
