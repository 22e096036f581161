/*
 * Builds an in-memory set of social users, posts, comments and reactions once, then answers
 * lookups, filters and paged queries over them. The single instance runs its builders in a fixed
 * order: users first, then posts with randomized engagement, then comments on two posts, then
 * reactions that pick random stored users for each stored post. Queries scan the stored lists by
 * ID, while the paged methods also mix in records generated on each call that are never stored.
 * All post and comment engagement values and all reactions come from Math.random, so they differ
 * between runs.
 */
package com.ixletro.calendar2015.social.services;

import com.ixletro.calendar2015.social.models.SocialComment;
import com.ixletro.calendar2015.social.models.SocialPost;
import com.ixletro.calendar2015.social.models.SocialReaction;
import com.ixletro.calendar2015.social.models.SocialUser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class MockSocialDataService {
    /**
     * Created by the first getInstance call and reused afterwards, so every caller reads and
     * mutates the same lists and post objects.
     */
    private static MockSocialDataService instance;
    /**
     * Filled once by createMockUsers; createMockReactions and getPosts read it by index, so it
     * must be filled before either runs.
     */
    private List<SocialUser> mockUsers;
    /**
     * Filled by createMockPosts; getPostById can replace the image list of a stored post, so a
     * change made through one query shows up in later ones.
     */
    private List<SocialPost> mockPosts;
    /**
     * Holds comments only for post1 and post3, so every other post ID yields an empty list from
     * getCommentsForPost.
     */
    private List<SocialComment> mockComments;
    /**
     * One to five reactions per stored post, each with target type post and the post's ID as
     * target.
     */
    private List<SocialReaction> mockReactions;
    
    /**
     * Private so getInstance is the only way in; the whole data set is built before the instance
     * is assigned to the static field.
     */
    private MockSocialDataService() {
        initializeMockData();
    }
    
    public static MockSocialDataService getInstance() {
        // The first call pays for building all mock data; later calls return the same object.
        if (instance == null) {
            instance = new MockSocialDataService();
        }
        return instance;
    }
    
    /**
     * Order matters: createMockReactions loops over mockPosts and draws from mockUsers, so moving
     * it earlier would hit lists that are still null.
     */
    private void initializeMockData() {
        createMockUsers();
        createMockPosts();
        createMockComments();
        createMockReactions();
    }
    
    /**
     * Builds nine users in a fixed order; getPosts assigns generated posts to authors by index
     * into this list, so reordering or adding users changes which author each generated post gets.
     */
    private void createMockUsers() {
        mockUsers = new ArrayList<>();
        
        // The first seven users pass true plus a badge string and a role label, and each gets a
        // bio; the two after them pass false and null for those fields.
        SocialUser user1 = new SocialUser("user1", "priya_manipuri", "Priya Devi", "https://example.com/profile1.jpg", true, "\ud83d\udc8e", "Astro Guru");
        user1.setBio("Passionate about Manipuri astrology and traditional practices. Sharing wisdom from our ancestors.");
        mockUsers.add(user1);
        
        SocialUser user2 = new SocialUser("user2", "rajesh_singh", "Rajesh Singh", "https://example.com/profile2.jpg", true, "\ud83d\udc8e", "Festival Contributor");
        user2.setBio("Festival enthusiast and community organizer. Keeping our traditions alive!");
        mockUsers.add(user2);
        
        SocialUser user3 = new SocialUser("user3", "meera_thakur", "Meera Thakur", "https://example.com/profile3.jpg", true, "\ud83d\udc8e", "Community Leader");
        user3.setBio("Community leader dedicated to preserving Manipuri culture and traditions.");
        mockUsers.add(user3);
        
        SocialUser user4 = new SocialUser("user4", "arun_kumar", "Arun Kumar", "https://example.com/profile4.jpg", true, "\ud83d\udc8e", "Chef");
        user4.setBio("Traditional Manipuri cuisine expert. Sharing authentic recipes and cooking tips.");
        mockUsers.add(user4);
        
        SocialUser user5 = new SocialUser("user5", "sita_devi", "Sita Devi", "https://example.com/profile5.jpg", true, "\ud83d\udc8e", "Tour Guide");
        user5.setBio("Professional tour guide specializing in Manipuri cultural heritage and historical sites.");
        mockUsers.add(user5);
        
        SocialUser user6 = new SocialUser("user6", "hari_sharma", "Hari Sharma", "https://example.com/profile6.jpg", true, "\ud83d\udc8e", "Wedding Planner");
        user6.setBio("Expert wedding planner for traditional Manipuri ceremonies and modern celebrations.");
        mockUsers.add(user6);
        
        SocialUser user7 = new SocialUser("user7", "laxmi_devi", "Laxmi Devi", "https://example.com/profile7.jpg", true, "\ud83d\udc8e", "Craft Artist");
        user7.setBio("Traditional Manipuri handicraft artist. Creating beautiful handwoven textiles and pottery.");
        mockUsers.add(user7);
        
        // Regular users
        SocialUser user8 = new SocialUser("user8", "ram_singh", "Ram Singh", "https://example.com/profile8.jpg", false, null, null);
        // The users built with false and null get no bio.
        mockUsers.add(user8);
        
        SocialUser user9 = new SocialUser("user9", "amit_kumar", "Amit Kumar", "https://example.com/profile9.jpg", false, null, null);
        mockUsers.add(user9);
    }
    
    /**
     * Adds 21 posts in feed order, starting with featured_post, then applies random engagement to
     * all of them at the end.
     */
    private void createMockPosts() {
        mockPosts = new ArrayList<>();
        
        // Featured post - Community Welcome Post (Enhanced)
        SocialPost featuredPost = createEnhancedTextPost("featured_post", "user1", "priya_manipuri", 
            "Welcome to our Manipuri Community! \ud83c\udf1f\nShare your stories, celebrate traditions, and connect with fellow community members. Let's preserve our beautiful culture together!",
            "Community Welcome", "Imphal", "Community", "#6C5CE7", "#FFFFFF", "large", "serif");
        featuredPost.setPremiumUser(true); // Author shown as premium user
        mockPosts.add(featuredPost);
        
        // Test post with multiple images
        SocialPost testPost = new SocialPost("test_post_1", "user2", "rajesh_singh", "Beautiful Manipuri traditional dance performance at the community center! So proud of our rich culture! \ud83d\udc83\u2728");
        // Built directly instead of through createImagePost, so it keeps the author's stored
        // profile image path and gets an explicit creation time.
        testPost.setTitle("Cultural Dance Performance");
        testPost.setLocationTag("Imphal");
        testPost.setFestivalTag("Cultural Festival");
        testPost.setPostType("image");
        testPost.setUserProfileImage("https://example.com/profile2.jpg");
        testPost.setCreatedAt(new Date(System.currentTimeMillis() - 60000)); // 1 minute ago
        testPost.setPremiumUser(true); // Author shown as premium user
        
        // Three remote images; getPostById installs the same three again whenever this post is
        // looked up by ID.
        List<String> testImages = new ArrayList<>();
        testImages.add("https://picsum.photos/400/300?random=1");
        testImages.add("https://picsum.photos/400/300?random=2");
        testImages.add("https://picsum.photos/400/300?random=3");
        testPost.setImageUrls(testImages);
        
        // These counts do not survive: setPostEngagement runs over every post after the list is
        // complete and replaces them.
        testPost.setLikeCount(87);
        testPost.setCommentCount(6);
        testPost.setStarCount(12);
        
        mockPosts.add(testPost);
        
        // Image post 1 - Traditional Dance (Enhanced as image post)
        SocialPost imagePost1 = createImagePost("post1", "user1", "priya_manipuri", "Beautiful Manipuri traditional dance performance at the community center! So proud of our rich culture! \ud83d\udc83\u2728", "Traditional Dance", 
            Arrays.asList("growth.png"), "Imphal", "Cultural Festival");
        imagePost1.setPremiumUser(true); // Author shown as premium user
        mockPosts.add(imagePost1);
        
        // Image post 2 - Traditional Dance (Enhanced as image post)
        SocialPost imagePost2 = createImagePost("post2", "user3", "meera_thakur", "Traditional Manipuri dance performance at the community center. So proud of our culture! \ud83d\udc83", "Dance Performance", 
            Arrays.asList("growth.png", "growth.png"), "Imphal", "Dance Festival");
        imagePost2.setPremiumUser(true); // Author shown as premium user
        mockPosts.add(imagePost2);
        
        // Image post 3 - Home Cooking (Enhanced as image post)
        SocialPost imagePost3 = createImagePost("post3", "user4", "arun_kumar", "Delicious Manipuri thali prepared at home. Nothing beats home-cooked food! \ud83c\udf7d\ufe0f", "Home Cooking", 
            Arrays.asList("growth.png"), "Thoubal", "Food Festival");
        mockPosts.add(imagePost3);
        
        // Image post 4 - Nature Photography (Enhanced as image post)
        SocialPost imagePost4 = createImagePost("post4", "user5", "sita_devi", "Beautiful sunrise at Loktak Lake! The floating islands are truly magical \ud83c\udf05", "Loktak Sunrise", 
            Arrays.asList("growth.png", "growth.png", "growth.png"), "Bishnupur", "Tourism");
        imagePost4.setPremiumUser(true); // Author shown as premium user
        mockPosts.add(imagePost4);
        
        // Image post 5 - Wedding (Enhanced as image post)
        SocialPost imagePost5 = createImagePost("post5", "user6", "hari_sharma", "Traditional Manipuri wedding ceremony. The rituals are so meaningful! \ud83d\udc92", "Wedding Ceremony", 
            Arrays.asList("growth.png", "growth.png"), "Imphal", "Wedding");
        mockPosts.add(imagePost5);
        
        // Enhanced text post with colors - Auspicious Day
        SocialPost enhancedTextPost1 = createEnhancedTextPost("post6", "user2", "rajesh_singh", "Today's Manipuri calendar shows it's an auspicious day for new beginnings! \ud83c\udf1f", "Auspicious Day", 
            "Imphal", "Yaoshang Festival", "#FF6B6B", "#FFFFFF", "large", "serif");
        // post6 to post9 are styled text posts; each passes a background color, text color, size
        // keyword and font family that createEnhancedTextPost stores as given.
        mockPosts.add(enhancedTextPost1);
        
        // Enhanced text post - Music
        SocialPost enhancedTextPost2 = createEnhancedTextPost("post7", "user7", "laxmi_devi", "Sharing some beautiful Manipuri folk songs that I learned from my grandmother. Music connects us all! \ud83c\udfb5", "Folk Music", 
            "Kangpokpi", "Music Festival", "#4ECDC4", "#FFFFFF", "medium", "sans-serif");
        mockPosts.add(enhancedTextPost2);
        
        // Enhanced text post - Community
        SocialPost enhancedTextPost3 = createEnhancedTextPost("post8", "user8", "ram_singh", "Grateful for our Manipuri community. Together we preserve our beautiful traditions! \ud83d\ude4f", "Community", 
            "Bishnupur", "Community", "#45B7D1", "#FFFFFF", "large", "serif");
        mockPosts.add(enhancedTextPost3);
        
        // Enhanced text post - Calendar
        SocialPost enhancedTextPost4 = createEnhancedTextPost("post9", "user9", "amit_kumar", "Our Manipuri calendar is not just dates, it's a way of life that connects us to nature and tradition! \ud83d\udcc5", "Calendar Wisdom", 
            "Tamenglong", "Traditional", "#96CEB4", "#FFFFFF", "medium", "sans-serif");
        mockPosts.add(enhancedTextPost4);
        
        // Text post 1
        SocialPost textPost1 = createEnhancedTextPost("my_post_1", "user1", "priya_manipuri", "Just finished reading about our Manipuri calendar traditions. The wisdom of our ancestors is truly remarkable! \ud83d\udcda\u2728", "Learning Traditions", 
            "Imphal", "Education", "#8E44AD", "#FFFFFF", "large", "serif");
        // my_post_1 to my_post_5 all belong to user1 and reuse content from earlier posts under
        // new IDs, so getPostsByUser("user1") returns seven posts: featured_post, post1 and these
        // five.
        mockPosts.add(textPost1);
        
        // Image post 6 - User Priya (Enhanced as image post)
        SocialPost userImagePost1 = createImagePost("my_post_2", "user1", "priya_manipuri", "Beautiful Manipuri traditional dance performance at the community center! So proud of our rich culture! \ud83d\udc83\u2728", "Cultural Dance", 
            Arrays.asList("growth.png"), "Imphal", "Cultural Festival");
        mockPosts.add(userImagePost1);
        
        // Text post 2
        SocialPost textPost2 = createEnhancedTextPost("my_post_3", "user1", "priya_manipuri", "Today's Manipuri calendar shows it's an auspicious day for new beginnings! \ud83c\udf1f", "Auspicious Day", 
            "Imphal", "Yaoshang Festival", "#FF6B6B", "#FFFFFF", "large", "serif");
        mockPosts.add(textPost2);
        
        // Image post 7 - User Priya (Enhanced as image post)
        SocialPost userImagePost2 = createImagePost("my_post_4", "user1", "priya_manipuri", "Delicious Manipuri thali prepared at home. Nothing beats home-cooked food! \ud83c\udf7d\ufe0f", "Home Cooking", 
            Arrays.asList("growth.png", "growth.png"), "Thoubal", "Food Festival");
        mockPosts.add(userImagePost2);
        
        // Text post 3
        SocialPost textPost3 = createEnhancedTextPost("my_post_5", "user1", "priya_manipuri", "Sharing some beautiful Manipuri folk songs that I learned from my grandmother. Music connects us all! \ud83c\udfb5", "Folk Music", 
            "Kangpokpi", "Music Festival", "#4ECDC4", "#FFFFFF", "medium", "sans-serif");
        mockPosts.add(textPost3);
        
        // Premium Posts - Exclusive content for premium members
        SocialPost premiumPost1 = createPremiumPost("premium_post_1", "user3", "meera_thakur", "\ud83c\udf1f Exclusive: Behind the scenes of our traditional Manipuri wedding ceremony! This is premium content showing the intricate details that make our culture so special.", "Exclusive Wedding Ceremony", 
            "Imphal", "Wedding");
        // premium_post_1 to premium_post_5 go through createPremiumPost, the only place in this
        // class that sets the premium-post flag, so they are what getPremiumPosts collects.
        mockPosts.add(premiumPost1);
        
        SocialPost premiumPost2 = createPremiumPost("premium_post_2", "user4", "arun_kumar", "\ud83d\udc8e Premium Recipe: My grandmother's secret Manipuri thali recipe passed down through generations. Only premium members get access to these family treasures!", "Secret Family Recipe", 
            "Thoubal", "Food");
        mockPosts.add(premiumPost2);
        
        SocialPost premiumPost3 = createPremiumPost("premium_post_3", "user5", "sita_devi", "\u2728 Premium Content: Hidden gems of Manipuri heritage sites that only locals know about. Join premium to explore our culture's best-kept secrets!", "Hidden Heritage Sites", 
            "Bishnupur", "Heritage");
        mockPosts.add(premiumPost3);
        
        SocialPost premiumPost4 = createPremiumPost("premium_post_4", "user6", "hari_sharma", "\ud83c\udfad Exclusive: Traditional Manipuri dance moves broken down step by step. Premium members get access to detailed tutorials from master dancers!", "Dance Tutorial", 
            "Imphal", "Dance");
        mockPosts.add(premiumPost4);
        
        SocialPost premiumPost5 = createPremiumPost("premium_post_5", "user7", "laxmi_devi", "\ud83c\udfa8 Premium Craft Workshop: Learn the ancient art of Manipuri pottery making. This exclusive content shows techniques passed down for centuries!", "Pottery Workshop", 
            "Kangpokpi", "Crafts");
        mockPosts.add(premiumPost5);
        
        // Set engagement data for all posts
        setPostEngagement();
    }
    
    /**
     * Plain text post with no style fields; getPosts uses it for its generated text posts. The
     * profile image path is derived from userId, not read from the matching SocialUser.
     */
    private SocialPost createTextPost(String postId, String userId, String username, String content, String title, String locationTag, String festivalTag) {
        SocialPost post = new SocialPost(postId, userId, username, content);
        post.setTitle(title);
        post.setLocationTag(locationTag);
        post.setFestivalTag(festivalTag);
        post.setPostType("text");
        post.setUserProfileImage("https://example.com/profile_" + userId + ".jpg");
        return post;
    }
    
    /**
     * Same fields as createTextPost plus four style strings stored unchecked and the enhanced
     * flag; the profile image path is again built from userId rather than taken from the user
     * record.
     */
    private SocialPost createEnhancedTextPost(String postId, String userId, String username, String content, String title, String locationTag, String festivalTag, 
                                             String backgroundColor, String textColor, String fontSize, String fontFamily) {
        SocialPost post = new SocialPost(postId, userId, username, content);
        post.setTitle(title);
        post.setLocationTag(locationTag);
        post.setFestivalTag(festivalTag);
        post.setPostType("text");
        post.setUserProfileImage("https://example.com/profile_" + userId + ".jpg");
        
        // Set enhanced text fields
        post.setBackgroundColor(backgroundColor);
        post.setTextColor(textColor);
        post.setFontSize(fontSize);
        post.setFontFamily(fontFamily);
        post.setTextPostEnhanced(true);
        
        return post;
    }
    
    /**
     * Sets type image and the given image list; for posts of this type getPostById later replaces
     * that list.
     */
    private SocialPost createImagePost(String postId, String userId, String username, String content, String title, List<String> imageUrls, String locationTag, String festivalTag) {
        SocialPost post = new SocialPost(postId, userId, username, content);
        post.setTitle(title);
        post.setImageUrls(imageUrls);
        post.setLocationTag(locationTag);
        post.setFestivalTag(festivalTag);
        post.setPostType("image");
        post.setUserProfileImage("https://example.com/profile_" + userId + ".jpg");
        return post;
    }
    
    /**
     * Like createImagePost but with type mixed; getPostById's image-list replacement checks only
     * image and photo, so a mixed post would keep its own list.
     */
    private SocialPost createMixedPost(String postId, String userId, String username, String content, String title, List<String> imageUrls, String locationTag, String festivalTag) {
        SocialPost post = new SocialPost(postId, userId, username, content);
        post.setTitle(title);
        post.setImageUrls(imageUrls);
        post.setLocationTag(locationTag);
        post.setFestivalTag(festivalTag);
        post.setPostType("mixed");
        post.setUserProfileImage("https://example.com/profile_" + userId + ".jpg");
        return post;
    }
    
    /**
     * Text type plus the premium-post flag; no style fields or images are set.
     */
    private SocialPost createPremiumPost(String postId, String userId, String username, String content, String title, String locationTag, String festivalTag) {
        SocialPost post = new SocialPost(postId, userId, username, content);
        post.setTitle(title);
        post.setLocationTag(locationTag);
        post.setFestivalTag(festivalTag);
        post.setPostType("text"); // Premium posts are text-based
        post.setPremiumPost(true); // Mark as premium post
        post.setUserProfileImage("https://example.com/profile_" + userId + ".jpg");
        return post;
    }
    
    /**
     * Runs once at the end of createMockPosts, after every post is added, so it overwrites any
     * counts set earlier, such as those on test_post_1.
     */
    private void setPostEngagement() {
        // Math.random is in [0,1), so likes fall in 5..54 (0.99 * 50 truncates to 49, plus 5 is
        // 54), comments in 1..20 and stars in 0..9.
        for (SocialPost post : mockPosts) {
            // Set random engagement numbers
            post.setLikeCount((int) (Math.random() * 50) + 5);
            post.setCommentCount((int) (Math.random() * 20) + 1);
            post.setStarCount((int) (Math.random() * 10));
            // About a 30% chance the current user liked the post and 10% that they starred it; the
            // two draws are independent.
            post.setLikedByCurrentUser(Math.random() > 0.7);
            post.setStarredByCurrentUser(Math.random() > 0.9);
        }
    }
    
    /**
     * Four fixed comments, two on post1 and two on post3; their postId strings must match stored
     * post IDs for getCommentsForPost to return them.
     */
    private void createMockComments() {
        mockComments = new ArrayList<>();
        
        // Comments for Traditional Dance post
        SocialComment comment1 = new SocialComment("comment1", "post1", "user2", "rajesh_singh", 
            "Beautiful insights! Thank you for sharing this wisdom.");
        mockComments.add(comment1);
        
        SocialComment comment2 = new SocialComment("comment2", "post1", "user3", "meera_thakur", 
            "This is so helpful! I always check the calendar for auspicious days.");
        mockComments.add(comment2);
        
        // Comments for Home Cooking post
        SocialComment comment3 = new SocialComment("comment3", "post3", "user1", "priya_manipuri", 
            "Amazing performance! The dancers are so graceful.");
        mockComments.add(comment3);
        
        SocialComment comment4 = new SocialComment("comment4", "post3", "user4", "arun_kumar", 
            "Our culture is so rich and beautiful! \ud83c\udfad");
        mockComments.add(comment4);
        
        // Set engagement for comments
        for (SocialComment comment : mockComments) {
            // Comment likes fall in 1..10 and stars in 0..2; a comment is marked liked about 20%
            // of the time and starred about 5%.
            comment.setLikeCount((int) (Math.random() * 10) + 1);
            comment.setStarCount((int) (Math.random() * 3));
            comment.setLikedByCurrentUser(Math.random() > 0.8);
            comment.setStarredByCurrentUser(Math.random() > 0.95);
        }
    }
    
    /**
     * For each stored post, draws one to five reactions from random users and random types; the
     * same user can react to the same post more than once.
     */
    private void createMockReactions() {
        mockReactions = new ArrayList<>();
        
        // Reactions for posts
        String[] reactionTypes = {"like", "love", "laugh", "wow", "star"};
        // Parallel to reactionTypes: one shared index picks both the type and its emoji, so the
        // two arrays must keep the same length and order.
        String[] reactionEmojis = {"\ud83d\udc4d", "\u2764\ufe0f", "\ud83d\ude02", "\ud83d\ude2e", "\u2b50"};
        
        for (SocialPost post : mockPosts) {
            // (int)(Math.random() * 5) is 0..4, so each post gets 1..5 reactions.
            int reactionCount = (int) (Math.random() * 5) + 1;
            for (int i = 0; i < reactionCount; i++) {
                // The index stays within 0..size-1 because Math.random is below 1; with nine
                // users, 0.999 * 9 truncates to 8.
                SocialUser user = mockUsers.get((int) (Math.random() * mockUsers.size()));
                int typeIndex = (int) (Math.random() * reactionTypes.length);
                
                SocialReaction reaction = new SocialReaction("reaction_" + post.getPostId() + "_" + i, 
                    user.getUserId(), post.getPostId(), "post", reactionTypes[typeIndex], reactionEmojis[typeIndex]);
                // IDs combine the post ID and loop index, e.g. reaction_post1_0, so they are
                // unique within this data set; username and premium flag are taken from the chosen
                // user when the reaction is built.
                reaction.setUsername(user.getUsername());
                reaction.setPremiumUser(user.isPremium());
                mockReactions.add(reaction);
            }
        }
    }
    
    /**
     * Returns a new list, so callers can add or remove entries without touching the stored list,
     * though the user objects inside are shared.
     */
    public List<SocialUser> getAllUsers() {
        return new ArrayList<>(mockUsers);
    }
    
    /**
     * New list, shared post objects: changes made to a post here or by getPostById are seen by
     * every later query.
     */
    public List<SocialPost> getAllPosts() {
        return new ArrayList<>(mockPosts);
    }
    
    /**
     * Linear scan on exact userId; an unknown or null ID yields an empty list rather than null.
     * getPostsByUser does the same scan.
     */
    public List<SocialPost> getPostsForUser(String userId) {
        List<SocialPost> userPosts = new ArrayList<>();
        for (SocialPost post : mockPosts) {
            if (post.getUserId().equals(userId)) {
                userPosts.add(post);
            }
        }
        return userPosts;
    }
    
    /**
     * Returns matching comments in insertion order; for post1 that is comment1 then comment2, and
     * for most IDs the list is empty.
     */
    public List<SocialComment> getCommentsForPost(String postId) {
        List<SocialComment> postComments = new ArrayList<>();
        for (SocialComment comment : mockComments) {
            if (comment.getPostId().equals(postId)) {
                postComments.add(comment);
            }
        }
        return postComments;
    }
    
    /**
     * Matches both target ID and target type post; every reaction built here uses post, so in the
     * stored data the ID test alone decides.
     */
    public List<SocialReaction> getReactionsForPost(String postId) {
        List<SocialReaction> postReactions = new ArrayList<>();
        for (SocialReaction reaction : mockReactions) {
            if (reaction.getTargetId().equals(postId) && "post".equals(reaction.getTargetType())) {
                postReactions.add(reaction);
            }
        }
        return postReactions;
    }
    
    /**
     * Returns the first user with a matching ID, or null when none matches, so callers must check
     * for null.
     */
    public SocialUser getUserById(String userId) {
        for (SocialUser user : mockUsers) {
            if (user.getUserId().equals(userId)) {
                return user;
            }
        }
        return null;
    }
    
    /**
     * Returns the stored object itself, and for posts of type image or photo first replaces its
     * image list with three fixed remote images.
     */
    public SocialPost getPostById(String postId) {
        for (SocialPost post : mockPosts) {
            if (post.getPostId().equals(postId)) {
                // Ensure image posts have proper imageUrls
                if (post.getPostType().equals("image") || post.getPostType().equals("photo")) {
                    // This overwrites the stored post's list on every lookup: post4's three
                    // entries of one file name become the three remote images, and getAllPosts
                    // shows the replaced list afterwards.
                    List<String> imageUrls = new ArrayList<>();
                    imageUrls.add("https://picsum.photos/400/300?random=1");
                    imageUrls.add("https://picsum.photos/400/300?random=2");
                    imageUrls.add("https://picsum.photos/400/300?random=3");
                    post.setImageUrls(imageUrls);
                }
                return post;
            }
        }
        // Null when no stored post has the ID; posts generated by getPosts are never found here.
        return null;
    }
    
    // Premium-specific methods
    public List<SocialUser> getPremiumUsers() {
        // Filters stored users on isPremium; the generated users from the paged overload are not
        // included.
        List<SocialUser> premiumUsers = new ArrayList<>();
        for (SocialUser user : mockUsers) {
            if (user.isPremium()) {
                premiumUsers.add(user);
            }
        }
        return premiumUsers;
    }
    
    /**
     * Scans stored posts in order, so the premium posts come back as premium_post_1 to
     * premium_post_5; the paged overload slices this list.
     */
    public List<SocialPost> getPremiumPosts() {
        List<SocialPost> premiumPosts = new ArrayList<>();
        for (SocialPost post : mockPosts) {
            if (post.isPremiumPost()) {
                premiumPosts.add(post);
            }
        }
        return premiumPosts;
    }
    
    /**
     * Example with five premium posts: offset 3, limit 10 gives start 3 and end min(13, 5) = 5,
     * returning two posts.
     */
    public List<SocialPost> getPremiumPosts(int offset, int limit) {
        List<SocialPost> allPremiumPosts = getPremiumPosts();
        // Clamping start and end to the size keeps subList in range for large offsets and limits;
        // offset and limit are expected to be non-negative.
        int start = Math.min(offset, allPremiumPosts.size());
        int end = Math.min(start + limit, allPremiumPosts.size());
        
        // True once offset reaches or passes the end, e.g. offset 5 or 50 with five posts, giving
        // an empty page.
        if (start >= allPremiumPosts.size()) {
            return new ArrayList<>();
        }
        
        // subList is a view over the fresh list built by getPremiumPosts, not over mockPosts; only
        // the post objects are shared.
        return allPremiumPosts.subList(start, end);
    }
    
    /**
     * Same scan as getPostsForUser, returning a new list of the stored posts whose userId matches.
     */
    public List<SocialPost> getPostsByUser(String userId) {
        List<SocialPost> userPosts = new ArrayList<>();
        for (SocialPost post : mockPosts) {
            if (post.getUserId().equals(userId)) {
                userPosts.add(post);
            }
        }
        return userPosts;
    }
    
    // Pagination methods
    public List<SocialPost> getPosts(int offset, int limit) {
        // Builds a feed of the 21 stored posts followed by 50 generated ones, 71 in total, then
        // returns up to limit items from offset. Generated posts are new objects on every call, so
        // asking for the same page twice yields different instances, and none of them can be found
        // through getPostById.
        List<SocialPost> allPosts = new ArrayList<>();
        
        // Add featured post at the beginning
        if (getPostById("featured_post") == null) {
            SocialPost featuredPost = createEnhancedTextPost("featured_post", "user1", "priya_manipuri", 
                "Welcome to our Manipuri Community! \ud83c\udf1f\nShare your stories, celebrate traditions, and connect with fellow community members. Let's preserve our beautiful culture together!",
                "Community Welcome", "Imphal", "Community", "#6C5CE7", "#FFFFFF", "large", "serif");
            allPosts.add(featuredPost);
        }
        
        // Generate more posts for pagination testing
        for (int i = 0; i < 50; i++) { // Create 50 additional posts for testing
            // Authors cycle through the stored users by index with i % 9: dynamic_post_0 and
            // dynamic_post_9 both go to user1, dynamic_post_1 to user2.
            SocialUser user = mockUsers.get(i % mockUsers.size());
            // Image posts occur only when i % 3 is 0, and then imageCount is (0) + 1 = 1, so each
            // generated image post (dynamic_post_0, _3, _6 and so on) carries one image.
            int imageCount = (i % 3) + 1; // 1-3 images per post
            boolean hasImages = (i % 3) == 0; // Every 3rd post has images
            
            if (hasImages) {
                // Image post with varying number of images
                List<String> imageUrls = new ArrayList<>();
                for (int j = 0; j < imageCount; j++) {
                    imageUrls.add("growth.png");
                }
                
                // Generated IDs dynamic_post_0 to dynamic_post_49 do not collide with any stored
                // post ID.
                SocialPost dynamicPost = createImagePost("dynamic_post_" + i, user.getUserId(), user.getUsername(),
                    "Dynamic post content " + i + " - This is a test post for pagination with " + (hasImages ? "images" : "text only") + "!",
                    "Dynamic Post " + i, imageUrls, "Imphal", "Community");
                allPosts.add(dynamicPost);
            } else {
                // Text-only post
                SocialPost dynamicPost = createTextPost("dynamic_post_" + i, user.getUserId(), user.getUsername(),
                    "Dynamic text post " + i + " - This is a test post for pagination without images!",
                    "Text Post " + i, "Imphal", "Community");
                // All other indexes become plain text posts through createTextPost, without style
                // fields.
                allPosts.add(dynamicPost);
            }
        }
        
        // Add existing posts
        allPosts.addAll(0, mockPosts);
        
        // The stored posts were inserted at index 0, so featured_post comes first and generated
        // posts start at index 21. Example: offset 20, limit 10 gives start 20 and end 30,
        // returning premium_post_5 then dynamic_post_0 to dynamic_post_8.
        int start = Math.min(offset, allPosts.size());
        int end = Math.min(start + limit, allPosts.size());
        
        // An offset of 71 or more returns an empty list.
        if (start >= allPosts.size()) {
            return new ArrayList<>();
        }
        
        // The page is a view of the local list built in this call.
        return allPosts.subList(start, end);
    }
    
    /**
     * Pages over the stored premium users followed by 20 users generated fresh on every call, with
     * IDs premium_user_0 to premium_user_19.
     */
    public List<SocialUser> getPremiumUsers(int offset, int limit) {
        List<SocialUser> allPremiumUsers = new ArrayList<>();
        
        // Generate more premium users for pagination testing
        for (int i = 0; i < 20; i++) { // Create 20 additional premium users
            // Each generated user passes true, the same badge string as the stored premium users
            // and a numbered role label.
            SocialUser user = new SocialUser("premium_user_" + i, "premium_" + i, "Premium User " + i, 
                "https://example.com/premium_" + i + ".jpg", true, "\ud83d\udc8e", "Premium Role " + i);
            allPremiumUsers.add(user);
        }
        
        // Add existing premium users from mock data
        List<SocialUser> existingPremiumUsers = new ArrayList<>();
        // Same filter as getPremiumUsers(); the result is inserted at index 0 below, so stored
        // users lead every listing.
        for (SocialUser user : mockUsers) {
            if (user.isPremium()) {
                existingPremiumUsers.add(user);
            }
        }
        allPremiumUsers.addAll(0, existingPremiumUsers);
        
        // Same clamping as the other paged methods: with N stored premium users, offset N starts
        // at premium_user_0, and offset N + 20 or more returns an empty list.
        int start = Math.min(offset, allPremiumUsers.size());
        int end = Math.min(start + limit, allPremiumUsers.size());
        
        if (start >= allPremiumUsers.size()) {
            return new ArrayList<>();
        }
        
        // Returns a view of this call's local list, so the generated users exist only in the
        // caller's page.
        return allPremiumUsers.subList(start, end);
    }
}
