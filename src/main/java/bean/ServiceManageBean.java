package bean;

/**
 * 客服管理
 */
public class ServiceManageBean {
    /**
     * All three fields start as null; nothing here gives them defaults.
     */
    public String servicename;  //客服名称
    public String servicesname;  //客服职务
    public String servicetel; //客服电话
}
