/*
 * House record that can pass between Android components as a Parcelable and can hold child records
 * of the same type, forming a tree. writeToParcel and the Parcel constructor must handle the
 * fields in exactly the same sequence, because a parcel carries values by position, not by name.
 * The child list is read back with this class's own CREATOR, so children of any depth are rebuilt
 * recursively. The remaining members are unchecked getters and setters.
 */
package com.welmetec.zhns.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 房屋信息
 */
public class HouseSon implements Parcelable {

    /**
     * 房屋信息Id
     */
    private String id;

    /**
     * 编码
     */
    private String code;

    /**
     * 名称
     */
    private String name;

    /**
     * 编号
     */
    private String houseNumber;

    /**
     * 官方地址
     */
    private String officialCode;
    /**
     * 楼层数(如户型为公寓则填写本户所在楼层和总楼层，eg.3/6)
     */
    private int floors;
    /**
     * 室数
     */
    private int rooms;
    /**
     * 类型
     */
    private int type;

    /**
     * 地址
     */
    private String address;

    /**
     * 排序
     */
    private int sortno;

    /**
     * 状态
     */
    private int status;
    /**
     * 标识 onduty：接编 offduty：摘编
     */
    private int flag;

    /**
     * 区域Id
     */
    private String areaId;

    /**
     * 所属派出所
     */
    private String policeId;

    /**
     * 所属社区
     */
    private String communityId;

    /**
     * 集成审核状态
     */
    private String integratedAuditStatus;

    /**
     * 未登记子楼栋状态
     */
    private String unregisteredStatus;
    /**
     * 有子楼栋
     */
    private List<HouseSon> list;

    /**
     * Leaves every string and the child list null and every int 0.
     */
    public HouseSon() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write sequence is the wire format and differs from declaration order: officialCode goes
     * out before houseNumber. Any new field has to be added at the same position here and in the
     * Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.code);
        dest.writeString(this.name);
        dest.writeString(this.officialCode);
        dest.writeString(this.houseNumber);
        dest.writeInt(this.floors);
        dest.writeInt(this.rooms);
        dest.writeInt(this.type);
        dest.writeString(this.address);
        dest.writeInt(this.sortno);
        dest.writeInt(this.status);
        dest.writeInt(this.flag);
        dest.writeString(this.areaId);
        dest.writeString(this.policeId);
        dest.writeString(this.communityId);
        // unregisteredStatus and the child list are written last, after integratedAuditStatus.
        dest.writeString(this.integratedAuditStatus);
        dest.writeString(this.unregisteredStatus);
        dest.writeTypedList(this.list);
    }

    /**
     * Reads back in writeToParcel's sequence. Reversing the officialCode and houseNumber pair on
     * one side alone would swap those two strings silently, since both are strings. Misaligning a
     * string with an int would shift every later field.
     */
    protected HouseSon(Parcel in) {
        this.id = in.readString();
        this.code = in.readString();
        this.name = in.readString();
        this.officialCode = in.readString();
        this.houseNumber = in.readString();
        this.floors = in.readInt();
        this.rooms = in.readInt();
        this.type = in.readInt();
        this.address = in.readString();
        this.sortno = in.readInt();
        this.status = in.readInt();
        this.flag = in.readInt();
        this.areaId = in.readString();
        this.policeId = in.readString();
        this.communityId = in.readString();
        this.integratedAuditStatus = in.readString();
        this.unregisteredStatus = in.readString();
        // Each child goes back through this same constructor, so a tree three levels deep is
        // rebuilt by three nested calls.
        this.list = in.createTypedArrayList(CREATOR);
    }

    public static final Creator<HouseSon> CREATOR = new Creator<HouseSon>() {
        @Override
        public HouseSon createFromParcel(Parcel source) {
            return new HouseSon(source);
        }

        @Override
        public HouseSon[] newArray(int size) {
            return new HouseSon[size];
        }
    };

    /**
     * Prints only id, name and address, so two records that differ in any other field print
     * identically.
     */
    @Override
    public String toString() {
        return "House{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", address='" + address + '\'' +
                '}';
    }

    public String getAddress() {
        return address;
    }

    public String getAreaId() {
        return areaId;
    }

    public String getCode() {
        return code;
    }

    public String getCommunityId() {
        return communityId;
    }

    public int getFlag() {
        return flag;
    }

    public int getFloors() {
        return floors;
    }

    public String getHouseNumber() {
        return houseNumber;
    }

    public String getId() {
        return id;
    }

    public String getIntegratedAuditStatus() {
        return integratedAuditStatus;
    }

    /**
     * Children are of the same type and can nest to any depth. The list is returned as held, may
     * be null, and is kept across parcelling.
     */
    public List<HouseSon> getList() {
        return list;
    }

    public String getName() {
        return name;
    }

    public String getOfficialCode() {
        return officialCode;
    }

    public String getPoliceId() {
        return policeId;
    }

    public int getRooms() {
        return rooms;
    }

    public int getSortno() {
        return sortno;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public String getUnregisteredStatus() {
        return unregisteredStatus;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCommunityId(String communityId) {
        this.communityId = communityId;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setFloors(int floors) {
        this.floors = floors;
    }

    public void setHouseNumber(String houseNumber) {
        this.houseNumber = houseNumber;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIntegratedAuditStatus(String integratedAuditStatus) {
        this.integratedAuditStatus = integratedAuditStatus;
    }

    /**
     * Stores the caller's list reference itself; later changes the caller makes to that list show
     * through getList.
     */
    public void setList(List<HouseSon> list) {
        this.list = list;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOfficialCode(String officialCode) {
        this.officialCode = officialCode;
    }

    public void setPoliceId(String policeId) {
        this.policeId = policeId;
    }

    public void setRooms(int rooms) {
        this.rooms = rooms;
    }

    public void setSortno(int sortno) {
        this.sortno = sortno;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUnregisteredStatus(String unregisteredStatus) {
        this.unregisteredStatus = unregisteredStatus;
    }
}
