/*
 * Gives the app one greenDAO entry point to its local database. It owns a separate DaoConfig and a
 * DAO for each of 36 entity types. The constructor builds everything in three passes. It first
 * copies each shared config and sets up its identity cache. It then builds each DAO on its own
 * config copy, and last it registers each DAO under its entity class. After that, callers use
 * either the typed getters or the base session's class-based methods. clear() empties the identity
 * caches of all the configs without touching stored rows.
 */
package com.evratix.thinksnsplus.data.beans;

import com.evratix.thinksnsplus.data.beans.knowledge.KownCategorysBean;
import com.evratix.thinksnsplus.data.beans.qatopic.QATopicListBean;
import com.evratix.thinksnsplus.data.beans.shop.GoodsCategoriesBean;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Extends greenDAO's AbstractDaoSession, which keeps the database handle and the map from entity
 * class to DAO. This subclass adds one fixed pair of fields per entity so callers get a typed DAO
 * without a class lookup.
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * These are this session's own copies of the per-DAO configs, made in the constructor from the
     * shared map. Each copy carries the identity cache for its DAO, so two sessions built from one
     * map do not share cached entities. All are final and live as long as the session.
     */
    private final DaoConfig accountBeanDaoConfig;
    private final DaoConfig allAdverListBeanDaoConfig;
    private final DaoConfig backgroundRequestTaskBeanDaoConfig;
    private final DaoConfig chatGroupBeanDaoConfig;
    private final DaoConfig circleListBeanDaoConfig;
    private final DaoConfig commentImageInfoDaoConfig;
    private final DaoConfig commentedBeanDaoConfig;
    private final DaoConfig digRankBeanDaoConfig;
    private final DaoConfig digedBeanDaoConfig;
    private final DaoConfig dynamicCommentBeanDaoConfig;
    private final DaoConfig dynamicDetailBeanDaoConfig;
    private final DaoConfig dynamicDigListBeanDaoConfig;
    private final DaoConfig dynamicToolBeanDaoConfig;
    private final DaoConfig feedTypeBeanDaoConfig;
    private final DaoConfig flushMessagesDaoConfig;
    private final DaoConfig followFansBeanDaoConfig;
    private final DaoConfig hotExcludeIdDaoConfig;
    private final DaoConfig jpushMessageBeanDaoConfig;
    private final DaoConfig postDraftBeanDaoConfig;
    private final DaoConfig realAdvertListBeanDaoConfig;
    private final DaoConfig rechargeSuccessBeanDaoConfig;
    private final DaoConfig searchHistoryBeanDaoConfig;
    private final DaoConfig sendDynamicDataBeanV2DaoConfig;
    private final DaoConfig systemConversationBeanDaoConfig;
    private final DaoConfig tSPNotificationBeanDaoConfig;
    private final DaoConfig tagCategoryBeanDaoConfig;
    private final DaoConfig topDynamicBeanDaoConfig;
    private final DaoConfig userCertificationInfoDaoConfig;
    private final DaoConfig userInfoBeanDaoConfig;
    private final DaoConfig userTagBeanDaoConfig;
    private final DaoConfig walletBeanDaoConfig;
    private final DaoConfig walletConfigBeanDaoConfig;
    private final DaoConfig withdrawalsListBeanDaoConfig;
    private final DaoConfig kownCategorysBeanDaoConfig;
    private final DaoConfig qATopicListBeanDaoConfig;
    /**
     * Adding an entity means touching every block in this class in step: a config field, a DAO
     * field, a clone and initIdentityScope pair, a DAO construction, a registerDao call, a
     * clearIdentityScope call and a getter. If one is skipped, the others can fail at construction
     * or leave a stale cache.
     */
    private final DaoConfig goodsCategoriesBeanDaoConfig;

    /**
     * There is one DAO per entity, each built once in the constructor on the matching config field
     * above. The getters hand out these same instances, so every caller of one session shares a
     * DAO and its identity cache.
     */
    private final AccountBeanDao accountBeanDao;
    private final AllAdverListBeanDao allAdverListBeanDao;
    private final BackgroundRequestTaskBeanDao backgroundRequestTaskBeanDao;
    private final ChatGroupBeanDao chatGroupBeanDao;
    private final CircleListBeanDao circleListBeanDao;
    private final CommentImageInfoDao commentImageInfoDao;
    private final CommentedBeanDao commentedBeanDao;
    private final DigRankBeanDao digRankBeanDao;
    private final DigedBeanDao digedBeanDao;
    private final DynamicCommentBeanDao dynamicCommentBeanDao;
    private final DynamicDetailBeanDao dynamicDetailBeanDao;
    private final DynamicDigListBeanDao dynamicDigListBeanDao;
    private final DynamicToolBeanDao dynamicToolBeanDao;
    private final FeedTypeBeanDao feedTypeBeanDao;
    private final FlushMessagesDao flushMessagesDao;
    private final FollowFansBeanDao followFansBeanDao;
    private final HotExcludeIdDao hotExcludeIdDao;
    private final JpushMessageBeanDao jpushMessageBeanDao;
    private final PostDraftBeanDao postDraftBeanDao;
    private final RealAdvertListBeanDao realAdvertListBeanDao;
    private final RechargeSuccessBeanDao rechargeSuccessBeanDao;
    private final SearchHistoryBeanDao searchHistoryBeanDao;
    private final SendDynamicDataBeanV2Dao sendDynamicDataBeanV2Dao;
    private final SystemConversationBeanDao systemConversationBeanDao;
    private final TSPNotificationBeanDao tSPNotificationBeanDao;
    private final TagCategoryBeanDao tagCategoryBeanDao;
    private final TopDynamicBeanDao topDynamicBeanDao;
    private final UserCertificationInfoDao userCertificationInfoDao;
    private final UserInfoBeanDao userInfoBeanDao;
    private final UserTagBeanDao userTagBeanDao;
    private final WalletBeanDao walletBeanDao;
    private final WalletConfigBeanDao walletConfigBeanDao;
    private final WithdrawalsListBeanDao withdrawalsListBeanDao;
    private final KownCategorysBeanDao kownCategorysBeanDao;
    private final QATopicListBeanDao qATopicListBeanDao;
    private final GoodsCategoriesBeanDao goodsCategoriesBeanDao;

    /**
     * The map must hold a config for every DAO class used below. The type argument is applied to
     * all 36 configs alike, so the session uses a single caching policy for all entities.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        // Hands the database to the base session first, since the DAOs built later get this
        // session as their owner and reach the database through it.
        super(db);

        // The config is cloned, not used directly, so that the identity scope set on the next line
        // belongs to this session alone and the entry in the shared map stays as it was. If the
        // map has no entry for the class, get returns null and clone() throws
        // NullPointerException, which aborts the whole constructor.
        accountBeanDaoConfig = daoConfigMap.get(AccountBeanDao.class).clone();
        // With IdentityScopeType.Session, loading the same primary key twice through this DAO
        // returns one Java object. For example, loading the row with key 5 twice gives the same
        // instance. With IdentityScopeType.None no cache is created and each load builds a new
        // object.
        accountBeanDaoConfig.initIdentityScope(type);

        allAdverListBeanDaoConfig = daoConfigMap.get(AllAdverListBeanDao.class).clone();
        allAdverListBeanDaoConfig.initIdentityScope(type);

        backgroundRequestTaskBeanDaoConfig = daoConfigMap.get(BackgroundRequestTaskBeanDao.class).clone();
        backgroundRequestTaskBeanDaoConfig.initIdentityScope(type);

        chatGroupBeanDaoConfig = daoConfigMap.get(ChatGroupBeanDao.class).clone();
        chatGroupBeanDaoConfig.initIdentityScope(type);

        circleListBeanDaoConfig = daoConfigMap.get(CircleListBeanDao.class).clone();
        circleListBeanDaoConfig.initIdentityScope(type);

        commentImageInfoDaoConfig = daoConfigMap.get(CommentImageInfoDao.class).clone();
        commentImageInfoDaoConfig.initIdentityScope(type);

        commentedBeanDaoConfig = daoConfigMap.get(CommentedBeanDao.class).clone();
        commentedBeanDaoConfig.initIdentityScope(type);

        digRankBeanDaoConfig = daoConfigMap.get(DigRankBeanDao.class).clone();
        digRankBeanDaoConfig.initIdentityScope(type);

        digedBeanDaoConfig = daoConfigMap.get(DigedBeanDao.class).clone();
        digedBeanDaoConfig.initIdentityScope(type);

        dynamicCommentBeanDaoConfig = daoConfigMap.get(DynamicCommentBeanDao.class).clone();
        dynamicCommentBeanDaoConfig.initIdentityScope(type);

        dynamicDetailBeanDaoConfig = daoConfigMap.get(DynamicDetailBeanDao.class).clone();
        dynamicDetailBeanDaoConfig.initIdentityScope(type);

        dynamicDigListBeanDaoConfig = daoConfigMap.get(DynamicDigListBeanDao.class).clone();
        dynamicDigListBeanDaoConfig.initIdentityScope(type);

        dynamicToolBeanDaoConfig = daoConfigMap.get(DynamicToolBeanDao.class).clone();
        dynamicToolBeanDaoConfig.initIdentityScope(type);

        feedTypeBeanDaoConfig = daoConfigMap.get(FeedTypeBeanDao.class).clone();
        feedTypeBeanDaoConfig.initIdentityScope(type);

        flushMessagesDaoConfig = daoConfigMap.get(FlushMessagesDao.class).clone();
        flushMessagesDaoConfig.initIdentityScope(type);

        followFansBeanDaoConfig = daoConfigMap.get(FollowFansBeanDao.class).clone();
        followFansBeanDaoConfig.initIdentityScope(type);

        hotExcludeIdDaoConfig = daoConfigMap.get(HotExcludeIdDao.class).clone();
        hotExcludeIdDaoConfig.initIdentityScope(type);

        jpushMessageBeanDaoConfig = daoConfigMap.get(JpushMessageBeanDao.class).clone();
        jpushMessageBeanDaoConfig.initIdentityScope(type);

        postDraftBeanDaoConfig = daoConfigMap.get(PostDraftBeanDao.class).clone();
        postDraftBeanDaoConfig.initIdentityScope(type);

        realAdvertListBeanDaoConfig = daoConfigMap.get(RealAdvertListBeanDao.class).clone();
        realAdvertListBeanDaoConfig.initIdentityScope(type);

        rechargeSuccessBeanDaoConfig = daoConfigMap.get(RechargeSuccessBeanDao.class).clone();
        rechargeSuccessBeanDaoConfig.initIdentityScope(type);

        searchHistoryBeanDaoConfig = daoConfigMap.get(SearchHistoryBeanDao.class).clone();
        searchHistoryBeanDaoConfig.initIdentityScope(type);

        sendDynamicDataBeanV2DaoConfig = daoConfigMap.get(SendDynamicDataBeanV2Dao.class).clone();
        sendDynamicDataBeanV2DaoConfig.initIdentityScope(type);

        systemConversationBeanDaoConfig = daoConfigMap.get(SystemConversationBeanDao.class).clone();
        systemConversationBeanDaoConfig.initIdentityScope(type);

        tSPNotificationBeanDaoConfig = daoConfigMap.get(TSPNotificationBeanDao.class).clone();
        tSPNotificationBeanDaoConfig.initIdentityScope(type);

        tagCategoryBeanDaoConfig = daoConfigMap.get(TagCategoryBeanDao.class).clone();
        tagCategoryBeanDaoConfig.initIdentityScope(type);

        topDynamicBeanDaoConfig = daoConfigMap.get(TopDynamicBeanDao.class).clone();
        topDynamicBeanDaoConfig.initIdentityScope(type);

        userCertificationInfoDaoConfig = daoConfigMap.get(UserCertificationInfoDao.class).clone();
        userCertificationInfoDaoConfig.initIdentityScope(type);

        userInfoBeanDaoConfig = daoConfigMap.get(UserInfoBeanDao.class).clone();
        userInfoBeanDaoConfig.initIdentityScope(type);

        userTagBeanDaoConfig = daoConfigMap.get(UserTagBeanDao.class).clone();
        userTagBeanDaoConfig.initIdentityScope(type);

        walletBeanDaoConfig = daoConfigMap.get(WalletBeanDao.class).clone();
        walletBeanDaoConfig.initIdentityScope(type);

        walletConfigBeanDaoConfig = daoConfigMap.get(WalletConfigBeanDao.class).clone();
        walletConfigBeanDaoConfig.initIdentityScope(type);

        withdrawalsListBeanDaoConfig = daoConfigMap.get(WithdrawalsListBeanDao.class).clone();
        withdrawalsListBeanDaoConfig.initIdentityScope(type);

        // These three entity classes come from the knowledge, qatopic and shop subpackages, which
        // is why they are imported. They go through the same clone, init, construct and register
        // steps as the same-package entities.
        kownCategorysBeanDaoConfig = daoConfigMap.get(KownCategorysBeanDao.class).clone();
        kownCategorysBeanDaoConfig.initIdentityScope(type);

        qATopicListBeanDaoConfig = daoConfigMap.get(QATopicListBeanDao.class).clone();
        qATopicListBeanDaoConfig.initIdentityScope(type);

        goodsCategoriesBeanDaoConfig = daoConfigMap.get(GoodsCategoriesBeanDao.class).clone();
        goodsCategoriesBeanDaoConfig.initIdentityScope(type);

        // The DAOs are built only after every config is initialized, because a greenDAO DAO takes
        // its identity scope from the config it is given when it is constructed. Each DAO also
        // receives this session, so it can reach the session and its other DAOs.
        accountBeanDao = new AccountBeanDao(accountBeanDaoConfig, this);
        allAdverListBeanDao = new AllAdverListBeanDao(allAdverListBeanDaoConfig, this);
        backgroundRequestTaskBeanDao = new BackgroundRequestTaskBeanDao(backgroundRequestTaskBeanDaoConfig, this);
        chatGroupBeanDao = new ChatGroupBeanDao(chatGroupBeanDaoConfig, this);
        circleListBeanDao = new CircleListBeanDao(circleListBeanDaoConfig, this);
        commentImageInfoDao = new CommentImageInfoDao(commentImageInfoDaoConfig, this);
        commentedBeanDao = new CommentedBeanDao(commentedBeanDaoConfig, this);
        digRankBeanDao = new DigRankBeanDao(digRankBeanDaoConfig, this);
        digedBeanDao = new DigedBeanDao(digedBeanDaoConfig, this);
        dynamicCommentBeanDao = new DynamicCommentBeanDao(dynamicCommentBeanDaoConfig, this);
        dynamicDetailBeanDao = new DynamicDetailBeanDao(dynamicDetailBeanDaoConfig, this);
        dynamicDigListBeanDao = new DynamicDigListBeanDao(dynamicDigListBeanDaoConfig, this);
        dynamicToolBeanDao = new DynamicToolBeanDao(dynamicToolBeanDaoConfig, this);
        feedTypeBeanDao = new FeedTypeBeanDao(feedTypeBeanDaoConfig, this);
        flushMessagesDao = new FlushMessagesDao(flushMessagesDaoConfig, this);
        followFansBeanDao = new FollowFansBeanDao(followFansBeanDaoConfig, this);
        hotExcludeIdDao = new HotExcludeIdDao(hotExcludeIdDaoConfig, this);
        jpushMessageBeanDao = new JpushMessageBeanDao(jpushMessageBeanDaoConfig, this);
        postDraftBeanDao = new PostDraftBeanDao(postDraftBeanDaoConfig, this);
        realAdvertListBeanDao = new RealAdvertListBeanDao(realAdvertListBeanDaoConfig, this);
        rechargeSuccessBeanDao = new RechargeSuccessBeanDao(rechargeSuccessBeanDaoConfig, this);
        searchHistoryBeanDao = new SearchHistoryBeanDao(searchHistoryBeanDaoConfig, this);
        sendDynamicDataBeanV2Dao = new SendDynamicDataBeanV2Dao(sendDynamicDataBeanV2DaoConfig, this);
        systemConversationBeanDao = new SystemConversationBeanDao(systemConversationBeanDaoConfig, this);
        tSPNotificationBeanDao = new TSPNotificationBeanDao(tSPNotificationBeanDaoConfig, this);
        tagCategoryBeanDao = new TagCategoryBeanDao(tagCategoryBeanDaoConfig, this);
        topDynamicBeanDao = new TopDynamicBeanDao(topDynamicBeanDaoConfig, this);
        userCertificationInfoDao = new UserCertificationInfoDao(userCertificationInfoDaoConfig, this);
        userInfoBeanDao = new UserInfoBeanDao(userInfoBeanDaoConfig, this);
        userTagBeanDao = new UserTagBeanDao(userTagBeanDaoConfig, this);
        walletBeanDao = new WalletBeanDao(walletBeanDaoConfig, this);
        walletConfigBeanDao = new WalletConfigBeanDao(walletConfigBeanDaoConfig, this);
        withdrawalsListBeanDao = new WithdrawalsListBeanDao(withdrawalsListBeanDaoConfig, this);
        kownCategorysBeanDao = new KownCategorysBeanDao(kownCategorysBeanDaoConfig, this);
        qATopicListBeanDao = new QATopicListBeanDao(qATopicListBeanDaoConfig, this);
        goodsCategoriesBeanDao = new GoodsCategoriesBeanDao(goodsCategoriesBeanDaoConfig, this);

        // Registration fills the base session's map from entity class to DAO. Generic calls such
        // as insert(entity) or load(Class, key) look up the DAO there by class. An entity class
        // left out here can still be used through its getter, but the class-based session methods
        // would fail for it.
        registerDao(AccountBean.class, accountBeanDao);
        registerDao(AllAdverListBean.class, allAdverListBeanDao);
        registerDao(BackgroundRequestTaskBean.class, backgroundRequestTaskBeanDao);
        registerDao(ChatGroupBean.class, chatGroupBeanDao);
        registerDao(CircleListBean.class, circleListBeanDao);
        registerDao(CommentImageInfo.class, commentImageInfoDao);
        registerDao(CommentedBean.class, commentedBeanDao);
        registerDao(DigRankBean.class, digRankBeanDao);
        registerDao(DigedBean.class, digedBeanDao);
        registerDao(DynamicCommentBean.class, dynamicCommentBeanDao);
        registerDao(DynamicDetailBean.class, dynamicDetailBeanDao);
        registerDao(DynamicDigListBean.class, dynamicDigListBeanDao);
        registerDao(DynamicToolBean.class, dynamicToolBeanDao);
        registerDao(FeedTypeBean.class, feedTypeBeanDao);
        registerDao(FlushMessages.class, flushMessagesDao);
        registerDao(FollowFansBean.class, followFansBeanDao);
        registerDao(HotExcludeId.class, hotExcludeIdDao);
        registerDao(JpushMessageBean.class, jpushMessageBeanDao);
        registerDao(PostDraftBean.class, postDraftBeanDao);
        registerDao(RealAdvertListBean.class, realAdvertListBeanDao);
        registerDao(RechargeSuccessBean.class, rechargeSuccessBeanDao);
        registerDao(SearchHistoryBean.class, searchHistoryBeanDao);
        registerDao(SendDynamicDataBeanV2.class, sendDynamicDataBeanV2Dao);
        registerDao(SystemConversationBean.class, systemConversationBeanDao);
        registerDao(TSPNotificationBean.class, tSPNotificationBeanDao);
        registerDao(TagCategoryBean.class, tagCategoryBeanDao);
        registerDao(TopDynamicBean.class, topDynamicBeanDao);
        registerDao(UserCertificationInfo.class, userCertificationInfoDao);
        registerDao(UserInfoBean.class, userInfoBeanDao);
        registerDao(UserTagBean.class, userTagBeanDao);
        registerDao(WalletBean.class, walletBeanDao);
        registerDao(WalletConfigBean.class, walletConfigBeanDao);
        registerDao(WithdrawalsListBean.class, withdrawalsListBeanDao);
        registerDao(KownCategorysBean.class, kownCategorysBeanDao);
        registerDao(QATopicListBean.class, qATopicListBeanDao);
        registerDao(GoodsCategoriesBean.class, goodsCategoriesBeanDao);
    }
    
    /**
     * Empties every identity cache, so the next load of any key reads from the database and builds
     * a fresh object. Objects that callers already hold are not changed, and no rows are deleted.
     * For example, after clear(), loading key 5 again gives a new instance that is not the same
     * object as the one loaded before. This is useful when rows were changed outside these DAOs
     * and cached objects would otherwise be returned stale.
     */
    public void clear() {
        // There is one call per config, in the same order as the constructor. Under
        // IdentityScopeType.None the configs have no cache, so these calls have nothing to empty.
        accountBeanDaoConfig.clearIdentityScope();
        allAdverListBeanDaoConfig.clearIdentityScope();
        backgroundRequestTaskBeanDaoConfig.clearIdentityScope();
        chatGroupBeanDaoConfig.clearIdentityScope();
        circleListBeanDaoConfig.clearIdentityScope();
        commentImageInfoDaoConfig.clearIdentityScope();
        commentedBeanDaoConfig.clearIdentityScope();
        digRankBeanDaoConfig.clearIdentityScope();
        digedBeanDaoConfig.clearIdentityScope();
        dynamicCommentBeanDaoConfig.clearIdentityScope();
        dynamicDetailBeanDaoConfig.clearIdentityScope();
        dynamicDigListBeanDaoConfig.clearIdentityScope();
        dynamicToolBeanDaoConfig.clearIdentityScope();
        feedTypeBeanDaoConfig.clearIdentityScope();
        flushMessagesDaoConfig.clearIdentityScope();
        followFansBeanDaoConfig.clearIdentityScope();
        hotExcludeIdDaoConfig.clearIdentityScope();
        jpushMessageBeanDaoConfig.clearIdentityScope();
        postDraftBeanDaoConfig.clearIdentityScope();
        realAdvertListBeanDaoConfig.clearIdentityScope();
        rechargeSuccessBeanDaoConfig.clearIdentityScope();
        searchHistoryBeanDaoConfig.clearIdentityScope();
        sendDynamicDataBeanV2DaoConfig.clearIdentityScope();
        systemConversationBeanDaoConfig.clearIdentityScope();
        tSPNotificationBeanDaoConfig.clearIdentityScope();
        tagCategoryBeanDaoConfig.clearIdentityScope();
        topDynamicBeanDaoConfig.clearIdentityScope();
        userCertificationInfoDaoConfig.clearIdentityScope();
        userInfoBeanDaoConfig.clearIdentityScope();
        userTagBeanDaoConfig.clearIdentityScope();
        walletBeanDaoConfig.clearIdentityScope();
        walletConfigBeanDaoConfig.clearIdentityScope();
        withdrawalsListBeanDaoConfig.clearIdentityScope();
        kownCategorysBeanDaoConfig.clearIdentityScope();
        qATopicListBeanDaoConfig.clearIdentityScope();
        goodsCategoriesBeanDaoConfig.clearIdentityScope();
    }

    /**
     * Each getter returns the instance made in the constructor rather than building a new DAO.
     * Repeated calls therefore share the same identity cache and the same session.
     */
    public AccountBeanDao getAccountBeanDao() {
        return accountBeanDao;
    }

    public AllAdverListBeanDao getAllAdverListBeanDao() {
        return allAdverListBeanDao;
    }

    public BackgroundRequestTaskBeanDao getBackgroundRequestTaskBeanDao() {
        return backgroundRequestTaskBeanDao;
    }

    public ChatGroupBeanDao getChatGroupBeanDao() {
        return chatGroupBeanDao;
    }

    public CircleListBeanDao getCircleListBeanDao() {
        return circleListBeanDao;
    }

    public CommentImageInfoDao getCommentImageInfoDao() {
        return commentImageInfoDao;
    }

    public CommentedBeanDao getCommentedBeanDao() {
        return commentedBeanDao;
    }

    public DigRankBeanDao getDigRankBeanDao() {
        return digRankBeanDao;
    }

    public DigedBeanDao getDigedBeanDao() {
        return digedBeanDao;
    }

    public DynamicCommentBeanDao getDynamicCommentBeanDao() {
        return dynamicCommentBeanDao;
    }

    public DynamicDetailBeanDao getDynamicDetailBeanDao() {
        return dynamicDetailBeanDao;
    }

    public DynamicDigListBeanDao getDynamicDigListBeanDao() {
        return dynamicDigListBeanDao;
    }

    public DynamicToolBeanDao getDynamicToolBeanDao() {
        return dynamicToolBeanDao;
    }

    public FeedTypeBeanDao getFeedTypeBeanDao() {
        return feedTypeBeanDao;
    }

    public FlushMessagesDao getFlushMessagesDao() {
        return flushMessagesDao;
    }

    public FollowFansBeanDao getFollowFansBeanDao() {
        return followFansBeanDao;
    }

    public HotExcludeIdDao getHotExcludeIdDao() {
        return hotExcludeIdDao;
    }

    public JpushMessageBeanDao getJpushMessageBeanDao() {
        return jpushMessageBeanDao;
    }

    public PostDraftBeanDao getPostDraftBeanDao() {
        return postDraftBeanDao;
    }

    public RealAdvertListBeanDao getRealAdvertListBeanDao() {
        return realAdvertListBeanDao;
    }

    public RechargeSuccessBeanDao getRechargeSuccessBeanDao() {
        return rechargeSuccessBeanDao;
    }

    public SearchHistoryBeanDao getSearchHistoryBeanDao() {
        return searchHistoryBeanDao;
    }

    public SendDynamicDataBeanV2Dao getSendDynamicDataBeanV2Dao() {
        return sendDynamicDataBeanV2Dao;
    }

    public SystemConversationBeanDao getSystemConversationBeanDao() {
        return systemConversationBeanDao;
    }

    public TSPNotificationBeanDao getTSPNotificationBeanDao() {
        return tSPNotificationBeanDao;
    }

    public TagCategoryBeanDao getTagCategoryBeanDao() {
        return tagCategoryBeanDao;
    }

    public TopDynamicBeanDao getTopDynamicBeanDao() {
        return topDynamicBeanDao;
    }

    public UserCertificationInfoDao getUserCertificationInfoDao() {
        return userCertificationInfoDao;
    }

    public UserInfoBeanDao getUserInfoBeanDao() {
        return userInfoBeanDao;
    }

    public UserTagBeanDao getUserTagBeanDao() {
        return userTagBeanDao;
    }

    public WalletBeanDao getWalletBeanDao() {
        return walletBeanDao;
    }

    public WalletConfigBeanDao getWalletConfigBeanDao() {
        return walletConfigBeanDao;
    }

    public WithdrawalsListBeanDao getWithdrawalsListBeanDao() {
        return withdrawalsListBeanDao;
    }

    public KownCategorysBeanDao getKownCategorysBeanDao() {
        return kownCategorysBeanDao;
    }

    public QATopicListBeanDao getQATopicListBeanDao() {
        return qATopicListBeanDao;
    }

    /**
     * This is the last of the 36 getters, matching the last config and DAO pair built and
     * registered in the constructor.
     */
    public GoodsCategoriesBeanDao getGoodsCategoriesBeanDao() {
        return goodsCategoriesBeanDao;
    }

}
