/*
 * Holds one person's record from TB_Pessoa as a JPA entity. It has a generated key and a required
 * name, plus optional identity, voter, passport, military, work-card, driving-licence, birth and
 * family data, with formatted and social name variants. Every field is a direct column with its
 * own getter and setter. No relationships are mapped, so codes such as country, schooling or race
 * are plain Integers loaded as they are. No method validates, trims or derives anything. Callers
 * must respect the column lengths and fill the formatted columns themselves.
 */
package br.unb.web.pessoa.pojo;

import br.unb.fast.core.camada.persistencia.AbstractPojo;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Model que representa a entidade de Pessoa.
 */
@Entity
@Table(name = "BDPessoa.dbo.TB_Pessoa")
public class Pessoa extends AbstractPojo implements Serializable {

	/**
	 * Fixed at 1, so adding or removing columns does not change the declared stream version of
	 * serialized instances.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Null on a new Pessoa until the insert returns the value the database assigned.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "PesCodigoPessoa", unique = true, nullable = false)
	private Integer pesCodigoPessoa;

	/**
	 * The only column declared non-null here. Persisting while pesNome is null fails at write
	 * time, and this class does not check the 100-character limit.
	 */
	@Column(name = "PesNome", nullable = false, length = 100)
	private String pesNome;

	/**
	 * Length 11 fits an unpunctuated CPF. The punctuated form would exceed the column.
	 */
	@Column(name = "PesCpf", length = 11)
	private String pesCpf;

	@Column(name = "PesRg", length = 30)
	private String pesRg;

	/**
	 * Issuer and state of the RG are free-text columns separate from the number, limited to 5 and
	 * 2 characters.
	 */
	@Column(name = "PesRgOrgao", length = 5)
	private String pesRgOrgao;

	@Column(name = "PesRgUf", length = 2)
	private String pesRgUf;

	/**
	 * Date fields keep the caller's Date object itself, so mutating that object afterwards changes
	 * this entity too.
	 */
	@Column(name = "PesRgDataEmissao")
	private Date pesRgDataEmissao;

	/**
	 * Voter-card values are strings, so leading zeros in number, zone or section are kept.
	 */
	@Column(name = "PesNumeroTituloEleitor", length = 30)
	private String pesNumeroTituloEleitor;

	@Column(name = "PesDataEmissaoTituloEleitor")
	private Date pesDataEmissaoTituloEleitor;

	@Column(name = "PesZonaTituloEleitor", length = 5)
	private String pesZonaTituloEleitor;

	@Column(name = "PesSecaoTituloEleitor", length = 5)
	private String pesSecaoTituloEleitor;

	@Column(name = "PesUfTituloEleitor", length = 2)
	private String pesUfTituloEleitor;

	@Column(name = "PesPassaporte", length = 30)
	private String pesPassaporte;

	/**
	 * Country is a bare Integer code, not a mapped entity, so nothing checks that it refers to an
	 * existing row.
	 */
	@Column(name = "PesPaisPassaporte")
	private Integer pesPaisPassaporte;

	/**
	 * Arrival date is independent of the passport fields, and nothing requires them to be filled
	 * together.
	 */
	@Column(name = "PesDataChegadaBrasil")
	private Date pesDataChegadaBrasil;

	@Column(name = "PesNumeroReservista", length = 30)
	private String pesNumeroReservista;

	@Column(name = "PesSerieReservista", length = 5)
	private String pesSerieReservista;

	@Column(name = "PesOrgaoReservista", length = 10)
	private String pesOrgaoReservista;

	/**
	 * Single-character code; this class does not restrict which characters are allowed.
	 */
	@Column(name = "PesSexo", length = 1)
	private String pesSexo;

	/**
	 * The birth date is not compared with any other date in this class.
	 */
	@Column(name = "PesDataNascimento")
	private Date pesDataNascimento;

	@Column(name = "PesPaisNascimento")
	private Integer pesPaisNascimento;

	@Column(name = "PesUfNascimento", length = 2)
	private String pesUfNascimento;

	@Column(name = "PesNaturalidade", length = 30)
	private String pesNaturalidade;

	/**
	 * No length is given, so the JPA default string length of 255 applies to schema generation.
	 */
	@Column(name = "PesNacionalidade")
	private String pesNacionalidade;

	/**
	 * Stored as a numeric code whose meaning is defined outside this class.
	 */
	@Column(name = "PesEstadoCivil", length = 2)
	private Integer pesEstadoCivil;

	@Column(name = "PesNomePai", length = 100)
	private String pesNomePai;

	@Column(name = "PesNomeMae", length = 100)
	private String pesNomeMae;

	/**
	 * These four are raw Integer columns with no mapped relationship, so their descriptions must
	 * be looked up separately.
	 */
	@Column(name = "PesTipoSanguineo")
	private Integer pesTipoSanguineo;

	@Column(name = "PesCodigoEscolaridade")
	private Integer pesCodigoEscolaridade;

	@Column(name = "PesRacCodigoRacaCor")
	private Integer pesRacCodigoRacaCor;

	@Column(name = "PesNecCodigoNecessidadeEspecial")
	private Integer pesNecCodigoNecessidadeEspecial;

	/**
	 * Work-card number, series and state are independent strings. Nothing ties them together or
	 * requires all three.
	 */
	@Column(name = "PesNumeroCarteiraTrabalho", length = 30)
	private String pesNumeroCarteiraTrabalho;

	@Column(name = "PesSerieCarteiraTrabalho", length = 5)
	private String pesSerieCarteiraTrabalho;

	@Column(name = "PesUfCarteiraTrabalho", length = 2)
	private String pesUfCarteiraTrabalho;

	@Column(name = "PesPisPasep", length = 20)
	private String pesPisPasep;

	/**
	 * Licence fields are all optional and independent. Validity is not compared with the emission
	 * date or the current date anywhere in this class.
	 */
	@Column(name = "PesNumeroHabilitacao", length = 14)
	private String pesNumeroHabilitacao;

	@Column(name = "PesRegistroHabilitacao", length = 14)
	private String pesRegistroHabilitacao;

	@Column(name = "PesDataEmissaoHabilitacao")
	private Date pesDataEmissaoHabilitacao;

	@Column(name = "PesDataValidadeHabilitacao")
	private Date pesDataValidadeHabilitacao;

	@Column(name = "PesCategoriaHabilitacao", length = 2)
	private String pesCategoriaHabilitacao;

	@Column(name = "PesDeficienciaFisicaHabilitacao", length = 30)
	private String pesDeficienciaFisicaHabilitacao;

	/**
	 * Holds a date, not a flag.
	 */
	@Column(name = "PesPrimeiraHabilitacao")
	private Date pesPrimeiraHabilitacao;

	/**
	 * Boolean wrapper, so this value can be null as well as true or false.
	 */
	@Column(name = "PesAutoCadastro", length = 2)
	private Boolean autoCadastro;

	/**
	 * This column name has no Pes prefix, unlike the rest. Mappings use the FlagMatricula column
	 * and queries use the flagMatricula property.
	 */
	@Column(name = "FlagMatricula", length = 50)
	private String flagMatricula;

	/**
	 * Formatted copies of the name, the RG and the parents' names are stored separately. Setting
	 * pesNome does not update pesNomeFormatado, so both must be set together to stay consistent.
	 */
	@Column(name = "PesNomeFormatado", length = 100)
	private String pesNomeFormatado;

	@Column(name = "PesRgFormatado", length = 30)
	private String pesRgFormatado;

	@Column(name = "PesNomePaiFormatado", length = 100)
	private String pesNomePaiFormatado;

	@Column(name = "PesNomeMaeFormatado", length = 100)
	private String pesNomeMaeFormatado;

	/**
	 * Optional extra name column kept beside pesNome, not a replacement for it.
	 */
	@Column(name = "PesNomeSocial", length = 100)
	private String pesNomeSocial;

	/**
	 * Public no-argument constructor that JPA needs to create instances from rows. Every field
	 * starts null, including pesNome.
	 */
	public Pessoa() {
		super();
	}

	/**
	 * Returns null for an instance that has not yet been inserted.
	 */
	public Integer getPesCodigoPessoa() {
		return pesCodigoPessoa;
	}

	public void setPesCodigoPessoa(Integer pesCodigoPessoa) {
		this.pesCodigoPessoa = pesCodigoPessoa;
	}

	public String getPesNome() {
		return pesNome;
	}

	/**
	 * Accepts null without complaint. The non-null rule is only enforced when the row is written.
	 */
	public void setPesNome(String pesNome) {
		this.pesNome = pesNome;
	}

	public String getPesCpf() {
		return pesCpf;
	}

	/**
	 * Stores the string unchanged, with no check of digits or length.
	 */
	public void setPesCpf(String pesCpf) {
		this.pesCpf = pesCpf;
	}

	public String getPesRg() {
		return pesRg;
	}

	public void setPesRg(String pesRg) {
		this.pesRg = pesRg;
	}

	public String getPesRgOrgao() {
		return pesRgOrgao;
	}

	public void setPesRgOrgao(String pesRgOrgao) {
		this.pesRgOrgao = pesRgOrgao;
	}

	public String getPesRgUf() {
		return pesRgUf;
	}

	public void setPesRgUf(String pesRgUf) {
		this.pesRgUf = pesRgUf;
	}

	/**
	 * Returns the stored Date object itself, not a copy.
	 */
	public Date getPesRgDataEmissao() {
		return pesRgDataEmissao;
	}

	public void setPesRgDataEmissao(Date pesRgDataEmissao) {
		this.pesRgDataEmissao = pesRgDataEmissao;
	}

	public String getPesNumeroTituloEleitor() {
		return pesNumeroTituloEleitor;
	}

	public void setPesNumeroTituloEleitor(String pesNumeroTituloEleitor) {
		this.pesNumeroTituloEleitor = pesNumeroTituloEleitor;
	}

	public Date getPesDataEmissaoTituloEleitor() {
		return pesDataEmissaoTituloEleitor;
	}

	public void setPesDataEmissaoTituloEleitor(Date pesDataEmissaoTituloEleitor) {
		this.pesDataEmissaoTituloEleitor = pesDataEmissaoTituloEleitor;
	}

	public String getPesZonaTituloEleitor() {
		return pesZonaTituloEleitor;
	}

	public void setPesZonaTituloEleitor(String pesZonaTituloEleitor) {
		this.pesZonaTituloEleitor = pesZonaTituloEleitor;
	}

	public String getPesSecaoTituloEleitor() {
		return pesSecaoTituloEleitor;
	}

	public void setPesSecaoTituloEleitor(String pesSecaoTituloEleitor) {
		this.pesSecaoTituloEleitor = pesSecaoTituloEleitor;
	}

	public String getPesUfTituloEleitor() {
		return pesUfTituloEleitor;
	}

	public void setPesUfTituloEleitor(String pesUfTituloEleitor) {
		this.pesUfTituloEleitor = pesUfTituloEleitor;
	}

	public String getPesPassaporte() {
		return pesPassaporte;
	}

	public void setPesPassaporte(String pesPassaporte) {
		this.pesPassaporte = pesPassaporte;
	}

	/**
	 * Returns the raw country code without any lookup.
	 */
	public Integer getPesPaisPassaporte() {
		return pesPaisPassaporte;
	}

	public void setPesPaisPassaporte(Integer pesPaisPassaporte) {
		this.pesPaisPassaporte = pesPaisPassaporte;
	}

	public Date getPesDataChegadaBrasil() {
		return pesDataChegadaBrasil;
	}

	public void setPesDataChegadaBrasil(Date pesDataChegadaBrasil) {
		this.pesDataChegadaBrasil = pesDataChegadaBrasil;
	}

	public String getPesNumeroReservista() {
		return pesNumeroReservista;
	}

	public void setPesNumeroReservista(String pesNumeroReservista) {
		this.pesNumeroReservista = pesNumeroReservista;
	}

	public String getPesSerieReservista() {
		return pesSerieReservista;
	}

	public void setPesSerieReservista(String pesSerieReservista) {
		this.pesSerieReservista = pesSerieReservista;
	}

	public String getPesOrgaoReservista() {
		return pesOrgaoReservista;
	}

	public void setPesOrgaoReservista(String pesOrgaoReservista) {
		this.pesOrgaoReservista = pesOrgaoReservista;
	}

	public String getPesSexo() {
		return pesSexo;
	}

	public void setPesSexo(String pesSexo) {
		this.pesSexo = pesSexo;
	}

	public Date getPesDataNascimento() {
		return pesDataNascimento;
	}

	public void setPesDataNascimento(Date pesDataNascimento) {
		this.pesDataNascimento = pesDataNascimento;
	}

	public Integer getPesPaisNascimento() {
		return pesPaisNascimento;
	}

	public void setPesPaisNascimento(Integer pesPaisNascimento) {
		this.pesPaisNascimento = pesPaisNascimento;
	}

	public String getPesUfNascimento() {
		return pesUfNascimento;
	}

	public void setPesUfNascimento(String pesUfNascimento) {
		this.pesUfNascimento = pesUfNascimento;
	}

	public String getPesNaturalidade() {
		return pesNaturalidade;
	}

	public void setPesNaturalidade(String pesNaturalidade) {
		this.pesNaturalidade = pesNaturalidade;
	}

	public String getPesNacionalidade() {
		return pesNacionalidade;
	}

	public void setPesNacionalidade(String pesNacionalidade) {
		this.pesNacionalidade = pesNacionalidade;
	}

	/**
	 * Returns the numeric code as stored. Null means it was never set or is null in the row.
	 */
	public Integer getPesEstadoCivil() {
		return pesEstadoCivil;
	}

	public void setPesEstadoCivil(Integer pesEstadoCivil) {
		this.pesEstadoCivil = pesEstadoCivil;
	}

	public String getPesNomePai() {
		return pesNomePai;
	}

	public void setPesNomePai(String pesNomePai) {
		this.pesNomePai = pesNomePai;
	}

	public String getPesNomeMae() {
		return pesNomeMae;
	}

	public void setPesNomeMae(String pesNomeMae) {
		this.pesNomeMae = pesNomeMae;
	}

	public Integer getPesTipoSanguineo() {
		return pesTipoSanguineo;
	}

	public void setPesTipoSanguineo(Integer pesTipoSanguineo) {
		this.pesTipoSanguineo = pesTipoSanguineo;
	}

	public Integer getPesCodigoEscolaridade() {
		return pesCodigoEscolaridade;
	}

	public void setPesCodigoEscolaridade(Integer pesCodigoEscolaridade) {
		this.pesCodigoEscolaridade = pesCodigoEscolaridade;
	}

	public Integer getPesRacCodigoRacaCor() {
		return pesRacCodigoRacaCor;
	}

	public void setPesRacCodigoRacaCor(Integer pesRacCodigoRacaCor) {
		this.pesRacCodigoRacaCor = pesRacCodigoRacaCor;
	}

	/**
	 * Returns the code as stored, with no mapped entity behind it.
	 */
	public Integer getPesNecCodigoNecessidadeEspecial() {
		return pesNecCodigoNecessidadeEspecial;
	}

	public void setPesNecCodigoNecessidadeEspecial(Integer pesNecCodigoNecessidadeEspecial) {
		this.pesNecCodigoNecessidadeEspecial = pesNecCodigoNecessidadeEspecial;
	}

	public String getPesNumeroCarteiraTrabalho() {
		return pesNumeroCarteiraTrabalho;
	}

	public void setPesNumeroCarteiraTrabalho(String pesNumeroCarteiraTrabalho) {
		this.pesNumeroCarteiraTrabalho = pesNumeroCarteiraTrabalho;
	}

	public String getPesSerieCarteiraTrabalho() {
		return pesSerieCarteiraTrabalho;
	}

	public void setPesSerieCarteiraTrabalho(String pesSerieCarteiraTrabalho) {
		this.pesSerieCarteiraTrabalho = pesSerieCarteiraTrabalho;
	}

	public String getPesUfCarteiraTrabalho() {
		return pesUfCarteiraTrabalho;
	}

	public void setPesUfCarteiraTrabalho(String pesUfCarteiraTrabalho) {
		this.pesUfCarteiraTrabalho = pesUfCarteiraTrabalho;
	}

	public String getPesPisPasep() {
		return pesPisPasep;
	}

	public void setPesPisPasep(String pesPisPasep) {
		this.pesPisPasep = pesPisPasep;
	}

	public String getPesNumeroHabilitacao() {
		return pesNumeroHabilitacao;
	}

	public void setPesNumeroHabilitacao(String pesNumeroHabilitacao) {
		this.pesNumeroHabilitacao = pesNumeroHabilitacao;
	}

	public String getPesRegistroHabilitacao() {
		return pesRegistroHabilitacao;
	}

	public void setPesRegistroHabilitacao(String pesRegistroHabilitacao) {
		this.pesRegistroHabilitacao = pesRegistroHabilitacao;
	}

	public Date getPesDataEmissaoHabilitacao() {
		return pesDataEmissaoHabilitacao;
	}

	public void setPesDataEmissaoHabilitacao(Date pesDataEmissaoHabilitacao) {
		this.pesDataEmissaoHabilitacao = pesDataEmissaoHabilitacao;
	}

	/**
	 * Returns the stored expiry date without comparing it to any other date.
	 */
	public Date getPesDataValidadeHabilitacao() {
		return pesDataValidadeHabilitacao;
	}

	public void setPesDataValidadeHabilitacao(Date pesDataValidadeHabilitacao) {
		this.pesDataValidadeHabilitacao = pesDataValidadeHabilitacao;
	}

	public String getPesCategoriaHabilitacao() {
		return pesCategoriaHabilitacao;
	}

	public void setPesCategoriaHabilitacao(String pesCategoriaHabilitacao) {
		this.pesCategoriaHabilitacao = pesCategoriaHabilitacao;
	}

	public String getPesDeficienciaFisicaHabilitacao() {
		return pesDeficienciaFisicaHabilitacao;
	}

	public void setPesDeficienciaFisicaHabilitacao(String pesDeficienciaFisicaHabilitacao) {
		this.pesDeficienciaFisicaHabilitacao = pesDeficienciaFisicaHabilitacao;
	}

	public Date getPesPrimeiraHabilitacao() {
		return pesPrimeiraHabilitacao;
	}

	public void setPesPrimeiraHabilitacao(Date pesPrimeiraHabilitacao) {
		this.pesPrimeiraHabilitacao = pesPrimeiraHabilitacao;
	}

	/**
	 * May return null, and unboxing that null into a boolean throws NullPointerException.
	 */
	public Boolean getAutoCadastro() {
		return autoCadastro;
	}

	public void setAutoCadastro(Boolean autoCadastro) {
		this.autoCadastro = autoCadastro;
	}

	public String getFlagMatricula() {
		return flagMatricula;
	}

	/**
	 * Stores any string, and this class gives the value no meaning.
	 */
	public void setFlagMatricula(String flagMatricula) {
		this.flagMatricula = flagMatricula;
	}

	public String getPesNomeFormatado() {
		return pesNomeFormatado;
	}

	/**
	 * Independent of setPesNome; nothing here derives or checks the formatted value.
	 */
	public void setPesNomeFormatado(String pesNomeFormatado) {
		this.pesNomeFormatado = pesNomeFormatado;
	}

	public String getPesRgFormatado() {
		return pesRgFormatado;
	}

	/**
	 * Separate 30-character column, set independently of pesRg.
	 */
	public void setPesRgFormatado(String pesRgFormatado) {
		this.pesRgFormatado = pesRgFormatado;
	}

	public String getPesNomePaiFormatado() {
		return pesNomePaiFormatado;
	}

	/**
	 * Sets only the formatted father's name and leaves pesNomePai unchanged.
	 */
	public void setPesNomePaiFormatado(String pesNomePaiFormatado) {
		this.pesNomePaiFormatado = pesNomePaiFormatado;
	}

	public String getPesNomeMaeFormatado() {
		return pesNomeMaeFormatado;
	}

	public void setPesNomeMaeFormatado(String pesNomeMaeFormatado) {
		this.pesNomeMaeFormatado = pesNomeMaeFormatado;
	}

	public String getPesNomeSocial() {
		return pesNomeSocial;
	}

	/**
	 * Sets only the social name, so getPesNome keeps returning the registered name.
	 */
	public void setPesNomeSocial(String pesNomeSocial) {
		this.pesNomeSocial = pesNomeSocial;
	}
}
