package app.model;

/**
 * The signed-in user as stored in user_table. The row with isCurrentUser set is the session.
 */
public final class UserProfile2 {
    public int id;

    public Long userId;

    public String userName;

    public String nickName;

    public String firstName;

    public String lastName;

    public String cellphoneNumber;

    public String email;

    public String emailUnverified;

    /**
     * Wallet balance in rial, as the server sends it.
     */
    public Long credit;

    public String profileImageUrl;

    public String token;

    public String refreshToken;

    public Boolean isCurrentUser;

    public String passLock;

    public String nationalCode;

    public String sheba;

    public Integer financialLevel;

    /**
     * Shamsi day, month and year of birth.
     */
    public String birthday;

    public String birthMonth;

    public String birthYear;

    public String address;

    public Long postalCode;
}
